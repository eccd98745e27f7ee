/*
 * Adds nothing; MessagingTest sets its id through the inherited setmre_call_provider_id.
 */
package com.prireza.testing.sassymqtest.dataclasses;

import com.prireza.testing.sassymqtest.dataclasses.baseclasses.mre_call_providerBase;

public class mre_call_provider extends mre_call_providerBase {
}
