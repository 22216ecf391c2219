/*
 * Entry point in the fragment component with a single method that fills the injected members of a
 * CategoryDetailFragment. Hilt_CategoryDetailFragment.injectOnce casts the component to it.
 */
package com.telrovan.sosyal.fragment.categorydetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategoryDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategoryDetailFragment_GeneratedInjector {
  void injectCategoryDetailFragment(CategoryDetailFragment unsafeCategoryDetailFragment);
}
