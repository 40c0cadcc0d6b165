/*
 * Binds the fingerprint scanner layout, which has no variables. mapBindings fills four slots: slot
 * 0 is the container at the root, and slots 1 to 3 come from the background, fingerprint and line
 * IDs. invalidateAll sets bit 0x1 and requests a rebind. executeBindings clears the flags under
 * the lock. hasPendingBindings stays true until that happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.MyFrameLayout;
import com.ixnonia.whatwillyoubeinthefuture.R;

public class FingerprintScannerBinding extends FingerprintBaseBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.fingerprint, 2);
    sViewsWithIds.put(R.id.line, 3);
  }
  /**
   * It starts at -1, with all bits set, so the binding counts as pending from construction until
   * the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public FingerprintScannerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FingerprintScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MyFrameLayout) bindings[3]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        );
    // The container is the mapped root in slot 0, so it is the view whose tag is cleared here.
    this.container.setTag(null);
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
