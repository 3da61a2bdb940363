package com.selmenix.hzhcharge.data;

/**
 * Reply of park-ctrl (parking lock control); any reply counts as done, nothing of it is read.
 */
public class LockBean {
}
