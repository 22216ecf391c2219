/*
 * Dagger members injector that fills the ANDROID_CHANNEL_ID field of a FirebaseMessageServices
 * instance. injectMembers reads the string provider once per call and passes the value to the
 * static injectANDROID_CHANNEL_ID, which writes the field directly.
 */
package com.telrovan.sosyal.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseMessageServices_MembersInjector implements MembersInjector<FirebaseMessageServices> {
  public final Provider<String> ANDROID_CHANNEL_IDProvider;

  public FirebaseMessageServices_MembersInjector(Provider<String> ANDROID_CHANNEL_IDProvider) {
    this.ANDROID_CHANNEL_IDProvider = ANDROID_CHANNEL_IDProvider;
  }

  public static MembersInjector<FirebaseMessageServices> create(
      Provider<String> ANDROID_CHANNEL_IDProvider) {
    return new FirebaseMessageServices_MembersInjector(ANDROID_CHANNEL_IDProvider);
  }

  @Override
  public void injectMembers(FirebaseMessageServices instance) {
    // The provider is read on each injection, so each instance receives the value the provider
    // yields at that time.
    injectANDROID_CHANNEL_ID(instance, ANDROID_CHANNEL_IDProvider.get());
  }

  @InjectedFieldSignature("com.telrovan.sosyal.notification.FirebaseMessageServices.ANDROID_CHANNEL_ID")
  public static void injectANDROID_CHANNEL_ID(FirebaseMessageServices instance,
      String ANDROID_CHANNEL_ID) {
    // A plain field write, so the field must be visible from this package and must not be final.
    instance.ANDROID_CHANNEL_ID = ANDROID_CHANNEL_ID;
  }
}
