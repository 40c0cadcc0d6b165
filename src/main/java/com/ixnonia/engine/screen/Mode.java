/*
 * Enumerates the states a screen can have with respect to the back stack.
 */
package com.ixnonia.engine.screen;

public enum Mode {
    DISABLED_ON_BACK_STACK,
    ENABLED_ON_BACK_STACK,
    MISSING_FROM_BACK_STACK,
    POP_UP,
    HIDDEN_FROM_BACK_STACK,
    REMOVED_FROM_BACK_STACK,
}
