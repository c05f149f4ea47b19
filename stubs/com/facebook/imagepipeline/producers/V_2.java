// Stand-in for Fresco's settable producer context under a generated name: a producer context.
package com.facebook.imagepipeline.producers;

public class V_2 extends d_2 {
}
