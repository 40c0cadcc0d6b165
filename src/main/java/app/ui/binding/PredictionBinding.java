/*
 * Binds the prediction layout, which includes the social buttons layout as a nested binding.
 * Invalidating, checking and executing this binding each reach the nested one too. mapBindings
 * fills five slots: 0 is the root RelativeLayout, 1 the ConstraintLayout holding the include, 2
 * the included binding, 3 the text and 4 the image.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.custom_views.FontTextView;
import com.ixnonia.whatwillyoubeinthefuture.R;

public class PredictionBinding extends PredictionBaseBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The table is sized for 5 slots. Entry 1 says the view in slot 1 includes the social_buttons
    // layout, and that layout's binding goes into slot 2.
    sIncludes = new IncludedLayouts(5);
    sIncludes.layouts[1] = new String[] {"social_buttons"};
    sIncludes.indexes[1] = new int[] {2};
    sIncludes.layoutIds[1] = new int[] {R.layout.social_buttons};
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_prediction, 3);
    sViewsWithIds.put(R.id.image_prediction, 4);
  }
  public long mDirtyFlags = -1L;
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  public PredictionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PredictionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (SocialButtonsBaseBinding) bindings[2]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[0]
        , (FontTextView) bindings[3]
        );
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.constraintLayout.setTag(null);
    this.root.setTag(null);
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
    // The binding also counts as pending when the nested social buttons binding has unexecuted
    // changes, even if this binding's own flags are clear.
    if (socialButtons.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This binding uses bit 0x2 as its invalidate-all flag. The nested binding is invalidated as
      // well, so both refresh together.
      mDirtyFlags = 0x2L;
    }
    socialButtons.invalidateAll();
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
    // Runs the nested binding's pending work as part of this binding's pass.
    ViewDataBinding.executeBindingsOn(socialButtons);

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
