/*
 * Entry point installed in FragmentComponent. Hilt_LinkDetailFragment casts its component to this
 * interface and calls injectLinkDetailFragment to fill LinkDetailFragment's injected members.
 */
package com.telrovan.sosyal.fragment.linkdetailfragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LinkDetailFragment_GeneratedInjector {
  void injectLinkDetailFragment(LinkDetailFragment linkDetailFragment);
}
