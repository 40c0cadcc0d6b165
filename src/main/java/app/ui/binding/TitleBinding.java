/*
 * Binds a title layout whose root is a MyRelativeLayout and whose one mapped view, the title, sits
 * in slot 1 of a two-slot array. The private constructor passes that view to TextBindingBase,
 * clears the root's plain tag, tags it with this binding and marks it dirty. With no variables or
 * observed fields, executeBindings only clears the flags that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.MyRelativeLayout;
import com.ixnonia.engine.view.custom_views.FontTextView;
import com.ixnonia.whatwillyoubeinthefuture.R;

public class TitleBinding extends TextBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.title, 1);
  }
  public final MyRelativeLayout root;

  public TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Length 2: slot 0 is the root, slot 1 the title mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, viewIdMap));
  }

  private TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FontTextView) bindings[1]);
    this.root = (MyRelativeLayout) bindings[0];
    // Runs after mapBindings has already read the layout, since that call is evaluated as an
    // argument before this constructor starts.
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  /**
   * All bits are set until the constructor's invalidateAll() call replaces them with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work while any bit remains; executeBindings() clears them all.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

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
