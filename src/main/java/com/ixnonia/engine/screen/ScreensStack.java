/*
 * Screen list used as a stack, with the last element on top.
 */
package com.ixnonia.engine.screen;

import app.screen.Screen;

import com.ixnonia.engine.extensions.ArrayListE;

import java.util.Collection;

public class ScreensStack  extends ArrayListE<Screen> {
    public ScreensStack() {
        super();
    }

    public ScreensStack(Collection<Screen> c) {
        super(c);
    }

    public Screen pop() {
        Screen last = last();
        // On an empty stack, pop returns null.
        remove(last);
        return last;
    }
}
