/*
 * Holds a named tree node; children stays null until assigned.
 */
package app.content.model;

import com.ixnonia.engine.extensions.ArrayListE;

public class ContentNode {
  public String name;
  public ArrayListE<ContentNode> children;
}
