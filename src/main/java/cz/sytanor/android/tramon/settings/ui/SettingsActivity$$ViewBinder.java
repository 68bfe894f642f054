/*
 * Fills SettingsActivity's package-visible view fields. bind creates an InnerUnbinder, whose
 * constructor looks up each view by id in source and assigns it; unbind clears the fields again.
 * Binding must happen before any code reads these fields, and unbind may run only once per binder.
 */
package cz.sytanor.android.tramon.settings.ui;

import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cz.sytanor.android.core.widget.TypefaceTextView;
import cz.sytanor.android.tramon.R;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SettingsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws an exception naming the quoted field if the id is absent or
      // the view has another type. Every one of these ids must therefore exist in the bound
      // layout.
      target.languageSpinner = finder.findRequiredViewAsType(source, R.id.spinner_languages, "field 'languageSpinner'", Spinner.class);
      target.toolbarTv = finder.findRequiredViewAsType(source, R.id.toolbarTv, "field 'toolbarTv'", TypefaceTextView.class);
      target.emerg = finder.findRequiredViewAsType(source, R.id.emergencySettings, "field 'emerg'", TypefaceTextView.class);
      target.lang = finder.findRequiredViewAsType(source, R.id.languageSettings, "field 'lang'", TypefaceTextView.class);
      target.lock = finder.findRequiredViewAsType(source, R.id.screenLock, "field 'lock'", TypefaceTextView.class);
      target.lockSc = finder.findRequiredViewAsType(source, R.id.showLockScreenTv, "field 'lockSc'", TypefaceTextView.class);
      target.showTV = finder.findRequiredViewAsType(source, R.id.showTV, "field 'showTV'", TypefaceTextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.languageSpinner = null;
      target.toolbarTv = null;
      target.emerg = null;
      target.lang = null;
      target.lock = null;
      target.lockSc = null;
      target.showTV = null;

      this.target = null;
    }
  }
}
