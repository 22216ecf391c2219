/*
 * Singleton-component entry point that Hilt_YaayApp casts its component to, so injectYaayApp can
 * fill a YaayApp instance's injected members.
 */
package com.telrovan.sosyal.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = YaayApp.class
)
public interface YaayApp_GeneratedInjector {
  void injectYaayApp(YaayApp yaayApp);
}
