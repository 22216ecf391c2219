/*
 * Entry point installed in Hilt's fragment component; the base class casts the component to this
 * interface and calls it to inject a SearchFragmentNew's members.
 */
package com.telrovan.sosyal.fragment.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFragmentNew.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFragmentNew_GeneratedInjector {
  void injectSearchFragmentNew(SearchFragmentNew searchFragmentNew);
}
