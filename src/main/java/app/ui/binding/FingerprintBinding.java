/*
 * Binds the fingerprint layout by mapping four views into fixed slots and exposing the fingerprint
 * and image state list through the base class. Construction runs mapBindings before the private
 * constructor body, then clears the root's plain tag, tags it with this binding and calls
 * invalidateAll. Dirty flags only signal a pending rebind; executeBindings clears them, and no
 * variable or observed field exists to bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixnonia.whatwillyoubeinthefuture.R;
import com.ixnonia.whatwillyoubeinthefuture.view.VImageStateList;
import com.ixnonia.whatwillyoubeinthefuture.view.finger.VFingerPrint;

public class FingerprintBinding extends FingerprintBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 4 for the mapped ids plus slot 0 for the root give the array length of 5 passed
   * below.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.image_state_list, 1);
    viewIdMap.put(R.id.fingerprint, 2);
    viewIdMap.put(R.id.guideline1, 3);
    viewIdMap.put(R.id.guideline2, 4);
  }
  public final ConstraintLayout root;

  public FingerprintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewIdMap));
  }

  private FingerprintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in base parameter order: slot 2 fingerprint, 3 and 4 the guidelines, 1 the image
    // state list.
    super(bindingComponent, root, 0, (VFingerPrint) bindings[2], (Guideline) bindings[3], (Guideline) bindings[4], (VImageStateList) bindings[1]);
    this.root = (ConstraintLayout) bindings[0];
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
    // Locks on this so a check here cannot interleave with executeBindings() reading and clearing
    // flags.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false; the 0 local field count given to the base means no field is observed.
    return false;
  }
}
