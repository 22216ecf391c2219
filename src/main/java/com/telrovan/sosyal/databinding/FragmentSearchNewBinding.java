/*
 * Finds every view of the search screen layout once and keeps it in a final field, including five
 * empty-data panels and a no-network panel wrapped in their own bindings. The inflate methods
 * inflate the layout without attaching it, add it to the parent only on request, then call bind.
 * bind looks up the ids in a fixed order inside a labelled block; the first id not found breaks
 * out, and that id's resource name goes into a NullPointerException. The root ConstraintLayout is
 * kept both as rootView and as constraintSearchFragment.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTabLayout;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class FragmentSearchNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and as constraintSearchFragment.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchAgenda;

  @NonNull
  public final ConstraintLayout clSearchFirstSate;

  @NonNull
  public final ConstraintLayout clSearchSearchResult;

  @NonNull
  public final ConstraintLayout constraintSearchFragment;

  @NonNull
  public final ConstraintLayout constraintSearchTool;

  @NonNull
  public final CustomEditText edtSearch;

  /**
   * Included panels are held as their own bindings, so their child views are reached through these
   * nested objects rather than through fields here.
   */
  @NonNull
  public final LayoutEmptyDataBinding incSearchEmptyDataAgenda;

  @NonNull
  public final LayoutEmptyDataBinding incSearchEmptyDataPopular;

  @NonNull
  public final LayoutEmptyDataBinding incSearchEmptyDataPost;

  @NonNull
  public final LayoutEmptyDataBinding incSearchEmptyDataTag;

  @NonNull
  public final LayoutEmptyDataBinding incSearchEmptyDataUser;

  /**
   * Unlike the five empty-data panels, the network panel uses the LayoutNoNetworkBinding type.
   */
  @NonNull
  public final LayoutNoNetworkBinding incSearchNetworkInfo;

  @NonNull
  public final RecyclerView recyclerViewSearchOnTheAgenda;

  @NonNull
  public final RecyclerView recyclerViewSearchPopular;

  @NonNull
  public final RecyclerView recyclerViewSearchPost;

  @NonNull
  public final RecyclerView recyclerViewSearchTags;

  @NonNull
  public final RecyclerView recyclerViewSearchUser;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshOnTheAgenda;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshPost;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshTags;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshUser;

  @NonNull
  public final CustomTabLayout tabLayoutSearch;

  @NonNull
  public final CustomTabLayout tabLayoutSearchOnTheAgenda;

  @NonNull
  public final CustomTextView txtSearchCancel;

  /**
   * Only stores references and checks nothing; non-null fields depend on bind having found every
   * view first.
   */
  public FragmentSearchNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchAgenda, @NonNull ConstraintLayout clSearchFirstSate,
      @NonNull ConstraintLayout clSearchSearchResult,
      @NonNull ConstraintLayout constraintSearchFragment,
      @NonNull ConstraintLayout constraintSearchTool, @NonNull CustomEditText edtSearch,
      @NonNull LayoutEmptyDataBinding incSearchEmptyDataAgenda,
      @NonNull LayoutEmptyDataBinding incSearchEmptyDataPopular,
      @NonNull LayoutEmptyDataBinding incSearchEmptyDataPost,
      @NonNull LayoutEmptyDataBinding incSearchEmptyDataTag,
      @NonNull LayoutEmptyDataBinding incSearchEmptyDataUser,
      @NonNull LayoutNoNetworkBinding incSearchNetworkInfo,
      @NonNull RecyclerView recyclerViewSearchOnTheAgenda,
      @NonNull RecyclerView recyclerViewSearchPopular, @NonNull RecyclerView recyclerViewSearchPost,
      @NonNull RecyclerView recyclerViewSearchTags, @NonNull RecyclerView recyclerViewSearchUser,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SwipeRefreshLayout swipeRefreshOnTheAgenda,
      @NonNull SwipeRefreshLayout swipeRefreshPost, @NonNull SwipeRefreshLayout swipeRefreshTags,
      @NonNull SwipeRefreshLayout swipeRefreshUser, @NonNull CustomTabLayout tabLayoutSearch,
      @NonNull CustomTabLayout tabLayoutSearchOnTheAgenda,
      @NonNull CustomTextView txtSearchCancel) {
    this.rootView = rootView;
    this.clSearchAgenda = clSearchAgenda;
    this.clSearchFirstSate = clSearchFirstSate;
    this.clSearchSearchResult = clSearchSearchResult;
    this.constraintSearchFragment = constraintSearchFragment;
    this.constraintSearchTool = constraintSearchTool;
    this.edtSearch = edtSearch;
    this.incSearchEmptyDataAgenda = incSearchEmptyDataAgenda;
    this.incSearchEmptyDataPopular = incSearchEmptyDataPopular;
    this.incSearchEmptyDataPost = incSearchEmptyDataPost;
    this.incSearchEmptyDataTag = incSearchEmptyDataTag;
    this.incSearchEmptyDataUser = incSearchEmptyDataUser;
    this.incSearchNetworkInfo = incSearchNetworkInfo;
    this.recyclerViewSearchOnTheAgenda = recyclerViewSearchOnTheAgenda;
    this.recyclerViewSearchPopular = recyclerViewSearchPopular;
    this.recyclerViewSearchPost = recyclerViewSearchPost;
    this.recyclerViewSearchTags = recyclerViewSearchTags;
    this.recyclerViewSearchUser = recyclerViewSearchUser;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshOnTheAgenda = swipeRefreshOnTheAgenda;
    this.swipeRefreshPost = swipeRefreshPost;
    this.swipeRefreshTags = swipeRefreshTags;
    this.swipeRefreshUser = swipeRefreshUser;
    this.tabLayoutSearch = tabLayoutSearch;
    this.tabLayoutSearchOnTheAgenda = tabLayoutSearchOnTheAgenda;
    this.txtSearchCancel = txtSearchCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached view, and any layout params on its root are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout's own root, not the parent;
    // inflating with attach true would return the parent, and bind would then search and wrap the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_search_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the exception below, with id still holding the lookup
    // that failed; if edt_search is absent, for example, id is R.id.edt_search when the block
    // exits.
    missingId: {
      id = R.id.cl_search_agenda;
      ConstraintLayout clSearchAgenda = rootView.findViewById(id);
      if (clSearchAgenda == null) {
        break missingId;
      }

      id = R.id.cl_search_firstSate;
      ConstraintLayout clSearchFirstSate = rootView.findViewById(id);
      if (clSearchFirstSate == null) {
        break missingId;
      }

      id = R.id.cl_search_searchResult;
      ConstraintLayout clSearchSearchResult = rootView.findViewById(id);
      if (clSearchSearchResult == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so the cast requires the layout's root to
      // be a ConstraintLayout, or it throws ClassCastException.
      ConstraintLayout constraintSearchFragment = (ConstraintLayout) rootView;

      id = R.id.constraint_search_tool;
      ConstraintLayout constraintSearchTool = rootView.findViewById(id);
      if (constraintSearchTool == null) {
        break missingId;
      }

      id = R.id.edt_search;
      CustomEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.inc_search_emptyDataAgenda;
      View incSearchEmptyDataAgenda = rootView.findViewById(id);
      if (incSearchEmptyDataAgenda == null) {
        break missingId;
      }
      // Wraps the included view only after its null check passes, so LayoutEmptyDataBinding.bind
      // never receives null.
      LayoutEmptyDataBinding binding_incSearchEmptyDataAgenda = LayoutEmptyDataBinding.bind(incSearchEmptyDataAgenda);

      id = R.id.inc_search_emptyDataPopular;
      View incSearchEmptyDataPopular = rootView.findViewById(id);
      if (incSearchEmptyDataPopular == null) {
        break missingId;
      }
      LayoutEmptyDataBinding binding_incSearchEmptyDataPopular = LayoutEmptyDataBinding.bind(incSearchEmptyDataPopular);

      id = R.id.inc_search_emptyDataPost;
      View incSearchEmptyDataPost = rootView.findViewById(id);
      if (incSearchEmptyDataPost == null) {
        break missingId;
      }
      LayoutEmptyDataBinding binding_incSearchEmptyDataPost = LayoutEmptyDataBinding.bind(incSearchEmptyDataPost);

      id = R.id.inc_search_emptyDataTag;
      View incSearchEmptyDataTag = rootView.findViewById(id);
      if (incSearchEmptyDataTag == null) {
        break missingId;
      }
      LayoutEmptyDataBinding binding_incSearchEmptyDataTag = LayoutEmptyDataBinding.bind(incSearchEmptyDataTag);

      id = R.id.inc_search_emptyDataUser;
      View incSearchEmptyDataUser = rootView.findViewById(id);
      if (incSearchEmptyDataUser == null) {
        break missingId;
      }
      LayoutEmptyDataBinding binding_incSearchEmptyDataUser = LayoutEmptyDataBinding.bind(incSearchEmptyDataUser);

      id = R.id.inc_search_network_info;
      View incSearchNetworkInfo = rootView.findViewById(id);
      if (incSearchNetworkInfo == null) {
        break missingId;
      }
      // Same pattern as the empty-data panels, with the no-network binding type.
      LayoutNoNetworkBinding binding_incSearchNetworkInfo = LayoutNoNetworkBinding.bind(incSearchNetworkInfo);

      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth in the layout.
      id = R.id.recyclerView_search_onTheAgenda;
      RecyclerView recyclerViewSearchOnTheAgenda = rootView.findViewById(id);
      if (recyclerViewSearchOnTheAgenda == null) {
        break missingId;
      }

      id = R.id.recyclerView_search_popular;
      RecyclerView recyclerViewSearchPopular = rootView.findViewById(id);
      if (recyclerViewSearchPopular == null) {
        break missingId;
      }

      id = R.id.recyclerView_search_post;
      RecyclerView recyclerViewSearchPost = rootView.findViewById(id);
      if (recyclerViewSearchPost == null) {
        break missingId;
      }

      id = R.id.recyclerView_search_tags;
      RecyclerView recyclerViewSearchTags = rootView.findViewById(id);
      if (recyclerViewSearchTags == null) {
        break missingId;
      }

      id = R.id.recyclerView_search_user;
      RecyclerView recyclerViewSearchUser = rootView.findViewById(id);
      if (recyclerViewSearchUser == null) {
        break missingId;
      }

      // The five SwipeRefreshLayout lookups follow; a missing one stops the walk there, and later
      // ids are never checked.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_onTheAgenda;
      SwipeRefreshLayout swipeRefreshOnTheAgenda = rootView.findViewById(id);
      if (swipeRefreshOnTheAgenda == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_post;
      SwipeRefreshLayout swipeRefreshPost = rootView.findViewById(id);
      if (swipeRefreshPost == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_tags;
      SwipeRefreshLayout swipeRefreshTags = rootView.findViewById(id);
      if (swipeRefreshTags == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_user;
      SwipeRefreshLayout swipeRefreshUser = rootView.findViewById(id);
      if (swipeRefreshUser == null) {
        break missingId;
      }

      id = R.id.tabLayout_search;
      CustomTabLayout tabLayoutSearch = rootView.findViewById(id);
      if (tabLayoutSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout_search_onTheAgenda;
      CustomTabLayout tabLayoutSearchOnTheAgenda = rootView.findViewById(id);
      if (tabLayoutSearchOnTheAgenda == null) {
        break missingId;
      }

      // The last of 24 lookups; reaching the return means every id was found.
      id = R.id.txt_search_cancel;
      CustomTextView txtSearchCancel = rootView.findViewById(id);
      if (txtSearchCancel == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as constraintSearchFragment, so both fields
      // name the same view.
      return new FragmentSearchNewBinding((ConstraintLayout) rootView, clSearchAgenda,
          clSearchFirstSate, clSearchSearchResult, constraintSearchFragment, constraintSearchTool,
          edtSearch, binding_incSearchEmptyDataAgenda, binding_incSearchEmptyDataPopular,
          binding_incSearchEmptyDataPost, binding_incSearchEmptyDataTag,
          binding_incSearchEmptyDataUser, binding_incSearchNetworkInfo, recyclerViewSearchOnTheAgenda,
          recyclerViewSearchPopular, recyclerViewSearchPost, recyclerViewSearchTags,
          recyclerViewSearchUser, swipeRefresh, swipeRefreshOnTheAgenda, swipeRefreshPost,
          swipeRefreshTags, swipeRefreshUser, tabLayoutSearch, tabLayoutSearchOnTheAgenda,
          txtSearchCancel);
    }
    // Turns the numeric id into its full resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
