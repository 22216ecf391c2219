/*
 * Declares the fragment-component entry point that Hilt_NotificationSettingsFragment casts its
 * component to, calling injectNotificationSettingsFragment once on attach to fill the fragment's
 * fields.
 */
package com.telrovan.sosyal.fragment.notificationsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationSettingsFragment_GeneratedInjector {
  void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment);
}
