/*
 * Holds the image and title views of a content item layout. It passes the root and the local field
 * count to ViewDataBinding, so subclasses can fill these references from their mapped view array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.custom_views.FontTextView;

public abstract class ContentItemBaseBinding extends ViewDataBinding {
  public final ImageView image;
  public final FontTextView title;
  public ContentItemBaseBinding(Object bindingComponent, View root, int localFieldCount
    , ImageView image
    , FontTextView title
    ) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.title = title;
  }
}
