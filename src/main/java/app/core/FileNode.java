package app.core;

/**
 * Unlike ContentNode, children here is a single String, not a list.
 */
public class FileNode {

    public String name;
    public String children;
}
