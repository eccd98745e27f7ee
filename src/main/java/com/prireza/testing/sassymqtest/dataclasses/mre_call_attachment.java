/*
 * Adds nothing; every member is inherited from mre_call_attachmentBase.
 */
package com.prireza.testing.sassymqtest.dataclasses;

import com.prireza.testing.sassymqtest.dataclasses.baseclasses.mre_call_attachmentBase;

public class mre_call_attachment extends mre_call_attachmentBase {
}
