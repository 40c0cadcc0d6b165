/*
 * Runs every runnable in a shared static list when the scan finishes.
 */
package com.app.main.scan;

import app.util.event.RunnableList;

/**
 * Events of the fingerprint scan.
 */
public class ScanEvents {

    public static final RunnableList scanFinished = new RunnableList();

    public static void onScanFinished() {
        scanFinished.runAll();
    }
}
