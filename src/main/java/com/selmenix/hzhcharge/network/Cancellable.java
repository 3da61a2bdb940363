/*
 * Lets a loading dialog tell its owner to stop work when the user cancels it.
 */
package com.selmenix.hzhcharge.network;

public interface Cancellable {
    void cancel();
}
