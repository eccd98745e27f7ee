/*
 * Adds nothing; every member is inherited from mre_call_chatBase.
 */
package com.prireza.testing.sassymqtest.dataclasses;

import com.prireza.testing.sassymqtest.dataclasses.baseclasses.mre_call_chatBase;

public class mre_call_chat extends mre_call_chatBase {
}
