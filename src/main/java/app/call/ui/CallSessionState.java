/*
 * Holds the mutable state of one call session as public fields. These are the caller identity,
 * peer view group, call, participant, stream and profile, all starting null.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.dataclasses.mre_call;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_participant;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_stream;
import com.prireza.testing.sassymqtest.dataclasses.who_am_i;

public class CallSessionState {
    public CallSessionState() {}

    public who_am_i whoAmI = null;
    public app.conference.PeerViewState group = null;
    public mre_call call = null;
    public mre_call_participant participant = null;
    public mre_call_stream stream = null;
    public account_profile profile = null;
    /**
     * A boxed Boolean that starts FALSE rather than null.
     */
    public Boolean active = Boolean.FALSE;
}
