// Stand-in for FlycoAnimation's BaseAnimatorSet (library not served here); the app only passes null.
package com.flyco.animation;

public abstract class BaseAnimatorSet {
}
