/*
 * Holds one call-setting record: two UUID fields and four Boolean flags, each with a plain getter
 * and a setter that stores its argument p unchanged. Every field starts as null, so an unset flag
 * reads null rather than false.
 */
package com.prireza.testing.sassymqtest.dataclasses.baseclasses;

import java.util.UUID;

public class mre_call_settingBase {
    /**
     * Boxed Boolean: if (gethost_can_enable_audio()) throws NullPointerException when the flag was
     * never set, whereas Boolean.TRUE.equals treats null as false.
     */
    private Boolean host_can_enable_audio;
    private Boolean host_can_enable_video;
    private UUID mre_call_id;
    private UUID mre_call_setting_id;
    private Boolean participant_can_enable_audio;
    private Boolean participant_can_enable_video;

    public Boolean gethost_can_enable_audio()
    {
        return host_can_enable_audio;
    }

    public Boolean gethost_can_enable_video()
    {
        return host_can_enable_video;
    }

    public UUID getmre_call_id()
    {
        return mre_call_id;
    }

    public UUID getmre_call_setting_id()
    {
        return mre_call_setting_id;
    }

    public Boolean getparticipant_can_enable_audio()
    {
        return participant_can_enable_audio;
    }

    public Boolean getparticipant_can_enable_video()
    {
        return participant_can_enable_video;
    }

    public void sethost_can_enable_audio(Boolean p)
    {
        host_can_enable_audio = p;
    }

    public void sethost_can_enable_video(Boolean p)
    {
        host_can_enable_video = p;
    }

    public void setmre_call_id(UUID p)
    {
        mre_call_id = p;
    }

    public void setmre_call_setting_id(UUID p)
    {
        mre_call_setting_id = p;
    }

    public void setparticipant_can_enable_audio(Boolean p)
    {
        participant_can_enable_audio = p;
    }

    public void setparticipant_can_enable_video(Boolean p)
    {
        participant_can_enable_video = p;
    }


}
