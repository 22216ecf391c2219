/*
 * Holds typed references to the views of the fragment_communication_preferences layout: a
 * RecyclerView and an included toolbar wrapped in its own binding. inflate builds the tree and
 * passes it to bind, which finds both views by id and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;

public final class FragmentCommunicationPreferencesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView communicationListRecyclerView;

  @NonNull
  public final LayoutToolbarAccountBinding includeCommunicationPreferencesList;

  public FragmentCommunicationPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView communicationListRecyclerView,
      @NonNull LayoutToolbarAccountBinding includeCommunicationPreferencesList) {
    this.rootView = rootView;
    this.communicationListRecyclerView = communicationListRecyclerView;
    this.includeCommunicationPreferencesList = includeCommunicationPreferencesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_communication_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunicationPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on null, leaving id holding the id that failed.
    missingId: {
      id = R.id.communicationList_recyclerView;
      RecyclerView communicationListRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (communicationListRecyclerView == null) {
        break missingId;
      }

      id = R.id.include_communication_preferences_list;
      View includeCommunicationPreferencesList = rootView.findViewById(id);
      if (includeCommunicationPreferencesList == null) {
        break missingId;
      }
      // The include's root goes to the toolbar binding's bind, which checks the toolbar's own
      // children.
      LayoutToolbarAccountBinding binding_includeCommunicationPreferencesList = LayoutToolbarAccountBinding.bind(includeCommunicationPreferencesList);

      // The cast assumes the layout's root is a ConstraintLayout.
      return new FragmentCommunicationPreferencesBinding((ConstraintLayout) rootView,
          communicationListRecyclerView, binding_includeCommunicationPreferencesList);
    }
    // Reports the missing view by resource name, for example a name ending in
    // communicationList_recyclerView if the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
