package com.prireza.testing.sassymqtest.dataclasses;

import com.prireza.testing.sassymqtest.dataclasses.baseclasses.languageBase;

/**
 * A language with the app's flag icon. The icon id is transient: it is set on the device and never
 * sent.
 */
public class language extends languageBase {
    private transient int iconResourceId;

    public int getIconResourceId() {
        return iconResourceId;
    }

    public void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }
}
