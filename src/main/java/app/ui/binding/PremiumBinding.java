/*
 * Binds the premium offer layout: eight view ids take slots 1 to 8, mapBindings returns a
 * nine-slot array with the root in slot 0, and the private constructor hands those views to
 * PremiumBindingBase before tagging the root with this binding. invalidateAll sets the single
 * dirty bit and asks for a rebind; executeBindings takes and clears the flags under the lock,
 * after which hasPendingBindings reports false until the next invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.MyLinearLayout;
import com.ixnonia.engine.view.MyRelativeLayout;
import com.ixnonia.engine.view.custom_views.FontTextView;
import com.ixnonia.whatwillyoubeinthefuture.R;
import com.ixnonia.whatwillyoubeinthefuture.view.premium.VButtonBuyPremium;
import com.ixnonia.whatwillyoubeinthefuture.view.premium.VPremiumSmall;

public class PremiumBinding extends PremiumBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.content_container, 1);
    viewIdMap.put(R.id.checkmarks_container, 2);
    viewIdMap.put(R.id.title, 3);
    viewIdMap.put(R.id.subtitle, 4);
    viewIdMap.put(R.id.button_buy_1, 5);
    viewIdMap.put(R.id.consent_text, 6);
    viewIdMap.put(R.id.small_popup, 7);
    viewIdMap.put(R.id.close_button, 8);
  }
  public final RelativeLayout root;

  public PremiumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 9 is the eight mapped ids plus root slot 0, so the highest index used, 8, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, viewIdMap));
  }

  private PremiumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to base parameters: 5 buy, 2 checkmarks, 8 close, 6 consent, 1 content,
    // 7 small popup, 4 subtitle, 3 title.
    super(bindingComponent, root, 0, (VButtonBuyPremium) bindings[5], (MyLinearLayout) bindings[2], (ImageView) bindings[8], (FontTextView) bindings[6], (MyRelativeLayout) bindings[1], (VPremiumSmall) bindings[7], (FontTextView) bindings[4], (FontTextView) bindings[3]);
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
    // Returns false for any id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
