/*
 * Base for the fingerprint layout binding: it keeps the fingerprint view and image state list as
 * final fields, while both guidelines are taken by the constructor and dropped, so code holding
 * this type cannot reach them through it.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixnonia.whatwillyoubeinthefuture.view.VImageStateList;
import com.ixnonia.whatwillyoubeinthefuture.view.finger.VFingerPrint;

public abstract class FingerprintBindingBase extends ViewDataBinding {
  public final VFingerPrint fingerprint;
  public final VImageStateList imageStateList;

  public FingerprintBindingBase(Object bindingComponent, View root, int localFieldCount, VFingerPrint fingerprint, Guideline guideline1, Guideline guideline2, VImageStateList imageStateList) {
    super(bindingComponent, root, localFieldCount);
    this.fingerprint = fingerprint;
    this.imageStateList = imageStateList;
  }
}
