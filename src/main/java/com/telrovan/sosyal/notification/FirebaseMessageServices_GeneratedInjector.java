/*
 * Declares the Hilt entry point through which the service component injects
 * FirebaseMessageServices; Hilt_FirebaseMessageServices casts its component to this interface and
 * calls it.
 */
package com.telrovan.sosyal.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirebaseMessageServices.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FirebaseMessageServices_GeneratedInjector {
  void injectFirebaseMessageServices(FirebaseMessageServices firebaseMessageServices);
}
