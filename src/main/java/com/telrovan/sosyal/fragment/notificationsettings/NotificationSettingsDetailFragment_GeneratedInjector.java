/*
 * Declares the fragment-component entry point that Hilt_NotificationSettingsDetailFragment casts
 * its component to, calling injectNotificationSettingsDetailFragment once on attach to fill the
 * fragment's fields.
 */
package com.telrovan.sosyal.fragment.notificationsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationSettingsDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationSettingsDetailFragment_GeneratedInjector {
  void injectNotificationSettingsDetailFragment(NotificationSettingsDetailFragment notificationSettingsDetailFragment);
}
