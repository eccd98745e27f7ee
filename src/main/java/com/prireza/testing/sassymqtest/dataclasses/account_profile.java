/*
 * Adds nothing to account_profileBase; requests and replies fill its inherited fields.
 */
package com.prireza.testing.sassymqtest.dataclasses;

import com.prireza.testing.sassymqtest.dataclasses.baseclasses.account_profileBase;

public class account_profile extends account_profileBase {
}
