/*
 * Adds nothing; every member is inherited from mre_call_participantBase.
 */
package com.prireza.testing.sassymqtest.dataclasses;

import com.prireza.testing.sassymqtest.dataclasses.baseclasses.mre_call_participantBase;

public class mre_call_participant extends mre_call_participantBase {
}
