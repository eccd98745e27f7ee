/*
 * Adds nothing; every member is inherited from mre_call_streamBase.
 */
package com.prireza.testing.sassymqtest.dataclasses;

import com.prireza.testing.sassymqtest.dataclasses.baseclasses.mre_call_streamBase;

public class mre_call_stream extends mre_call_streamBase {
}
