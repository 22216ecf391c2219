/*
 * Holds typed references to the views of the fragment_contact_and_help layout: an included toolbar
 * wrapped in its own binding and a WebView. inflate builds the tree and hands its root to bind,
 * which looks up each view and throws a NullPointerException naming the first id it cannot find.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;

public final class FragmentContactAndHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarAccountBinding toolbarAccount;

  @NonNull
  public final WebView webViewCommunicationAndHelp;

  public FragmentContactAndHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarAccountBinding toolbarAccount,
      @NonNull WebView webViewCommunicationAndHelp) {
    this.rootView = rootView;
    this.toolbarAccount = toolbarAccount;
    this.webViewCommunicationAndHelp = webViewCommunicationAndHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactAndHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactAndHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root itself only when attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_contact_and_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactAndHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is looked up and bound first, so if both views are missing the error names
      // toolbar_account.
      id = R.id.toolbar_account;
      View toolbarAccount = rootView.findViewById(id);
      if (toolbarAccount == null) {
        break missingId;
      }
      // If the WebView lookup below then fails, this toolbar binding is discarded and the
      // exception is thrown instead.
      LayoutToolbarAccountBinding binding_toolbarAccount = LayoutToolbarAccountBinding.bind(toolbarAccount);

      id = R.id.webView_communicationAndHelp;
      WebView webViewCommunicationAndHelp = (WebView) rootView.findViewById(id);
      if (webViewCommunicationAndHelp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new FragmentContactAndHelpBinding((ConstraintLayout) rootView, binding_toolbarAccount,
          webViewCommunicationAndHelp);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
