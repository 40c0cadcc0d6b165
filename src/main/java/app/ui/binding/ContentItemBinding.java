/*
 * Binds the content item layout, which has no variables. mapBindings fills three slots: slot 0 is
 * the root, and slots 1 and 2 are the image and title. invalidateAll sets a flag and requests a
 * rebind. executeBindings takes and clears the flags under the object lock. hasPendingBindings
 * reports whether any flag is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.custom_views.FontTextView;
import com.ixnonia.whatwillyoubeinthefuture.R;

public class ContentItemBinding extends ContentItemBaseBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These integers are indexes into the array from mapBindings. The root plus these two IDs
    // account for its three slots.
    sViewsWithIds.put(R.id.content_image, 1);
    sViewsWithIds.put(R.id.title, 2);
  }
  /**
   * It starts at -1, with all bits set, so the binding counts as pending until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;
  public final com.ixnonia.engine.view.MyRelativeLayout root;

  public ContentItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (FontTextView) bindings[2]
        );
    this.root = (com.ixnonia.engine.view.MyRelativeLayout) bindings[0];
    this.root.setTag(null);
    // Stores this binding on the root view under the library's dataBinding key, so the binding can
    // be found from that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Executes pending data binding changes.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
