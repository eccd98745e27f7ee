package com.prireza.testing.sassymqtest.dataclasses;

import com.prireza.testing.sassymqtest.dataclasses.baseclasses.mre_callBase;

/**
 * A call with its participants and streams, as the expanded call carries them.
 */
public class mre_call extends mre_callBase {
    public mre_call_participant[] MreCallParticipants;
    public mre_call_stream[] MreCallStreams;
}
