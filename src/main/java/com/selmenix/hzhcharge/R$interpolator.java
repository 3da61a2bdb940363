package com.selmenix.hzhcharge;

/**
 * IDs of interpolator resources, type byte 0x0B (2131427328 = 0x7F0B0000). An Interpolator object
 * comes from AnimationUtils.loadInterpolator(context, id), not from the int.
 */
public final class R$interpolator {
    public static final int mtrl_fast_out_linear_in = 2131427328;
    public static final int mtrl_fast_out_slow_in = 2131427329;
    public static final int mtrl_linear = 2131427330;
    public static final int mtrl_linear_out_slow_in = 2131427331;
}
