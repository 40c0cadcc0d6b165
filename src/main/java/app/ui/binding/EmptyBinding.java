/*
 * Binds a layout whose only mapped view is its root: with both the include table and id map null,
 * mapBindings returns a one-slot array, slot 0 being the RelativeLayout root. The constructor tags
 * that root with this binding and marks it dirty; because no variables or observed fields exist, a
 * rebind only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class EmptyBinding extends EmptyBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray viewIdMap = null;
  public final RelativeLayout root;

  public EmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Length 1 because no view beyond the root gets a slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, viewIdMap));
  }

  private EmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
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
    // Rejects every variable id by returning false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
