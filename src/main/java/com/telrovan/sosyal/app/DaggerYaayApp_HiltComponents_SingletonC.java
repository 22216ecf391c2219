/*
 * Wires the app's dependency graph for Dagger Hilt. A root component builds one cached
 * OkHttpClient from a cached certificate pinner and interceptor, and derives Retrofit, ApiService
 * and Repository from that client on demand. Nested components form a chain, each holding
 * references to its parents: activity-retained, then activity, fragment and view-with-fragment,
 * with separate view, service and ViewModel branches. ViewModels are found by class-name key in a
 * map of providers. Each is built with a Repository and, in ten cases, the SavedStateHandle of its
 * own ViewModel component. Every component is created through a builder that checks its required
 * argument before build().
 */
package com.telrovan.sosyal.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.telrovan.networklayer.api.ApiModule;
import com.telrovan.networklayer.api.ApiModule_CertificatePinnerFactory;
import com.telrovan.networklayer.api.ApiModule_GetApiServiceFactory;
import com.telrovan.networklayer.api.ApiModule_GetClientFactory;
import com.telrovan.networklayer.api.ApiModule_GetRetrofitFactory;
import com.telrovan.networklayer.api.ApiModule_ProvideAndroidChannelIdFactory;
import com.telrovan.networklayer.api.ApiModule_ProvideInterceptorFactory;
import com.telrovan.networklayer.api.ApiModule_ProvidesRepositoryFactory;
import com.telrovan.networklayer.api.ApiService;
import com.telrovan.networklayer.api.Repository;
import com.telrovan.sosyal.activity.base.BaseActivity;
import com.telrovan.sosyal.activity.language.LanguageSearchActivity;
import com.telrovan.sosyal.activity.language.LanguageViewModel;
import com.telrovan.sosyal.activity.language.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.activity.main.MainActivity;
import com.telrovan.sosyal.activity.maps.SearchOnMapActivity;
import com.telrovan.sosyal.activity.message.MessageActivity;
import com.telrovan.sosyal.activity.message.MessageViewModel;
import com.telrovan.sosyal.activity.message.MessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.activity.onboarding.OnBoardingActivity;
import com.telrovan.sosyal.activity.onboarding.OnBoardingViewModel;
import com.telrovan.sosyal.activity.onboarding.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.activity.post.PostActivity;
import com.telrovan.sosyal.activity.post.PostViewModel;
import com.telrovan.sosyal.activity.post.PostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.activity.sign.SignGraphActivity;
import com.telrovan.sosyal.activity.storyact.StoryViewerActViewModel;
import com.telrovan.sosyal.activity.storyact.StoryViewerActViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.activity.storyact.StoryViewerActivity;
import com.telrovan.sosyal.fragment.OnBoardingStartFragment;
import com.telrovan.sosyal.fragment.accountandprivacy.AccountAndPrivacyFragment;
import com.telrovan.sosyal.fragment.accountandprivacy.AccountAndPrivacyViewModel;
import com.telrovan.sosyal.fragment.accountandprivacy.AccountAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.agreements.CommunicationPreferencesFragment;
import com.telrovan.sosyal.fragment.base.BaseViewModel;
import com.telrovan.sosyal.fragment.base.BaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.base.SharedViewModel;
import com.telrovan.sosyal.fragment.base.SharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.blockedandmute.BlockedAndMuteUserFragment;
import com.telrovan.sosyal.fragment.category.CategoryFragment;
import com.telrovan.sosyal.fragment.category.CategoryViewModel;
import com.telrovan.sosyal.fragment.category.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.categorydetail.CategoryDetailFragment;
import com.telrovan.sosyal.fragment.categorydetail.CategoryDetailViewModel;
import com.telrovan.sosyal.fragment.categorydetail.CategoryDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.changeemail.ChangeEmailFragment;
import com.telrovan.sosyal.fragment.changeemail.ChangeEmailViewModel;
import com.telrovan.sosyal.fragment.changeemail.ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.changepassword.ChangePasswordFragment;
import com.telrovan.sosyal.fragment.changepassword.ChangePasswordViewModel;
import com.telrovan.sosyal.fragment.changepassword.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.changeusername.ChangeUserNameFragment;
import com.telrovan.sosyal.fragment.changeusername.ChangeUserNameViewModel;
import com.telrovan.sosyal.fragment.changeusername.ChangeUserNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.editprofile.EditProfileFragment;
import com.telrovan.sosyal.fragment.editprofile.EditProfileViewModel;
import com.telrovan.sosyal.fragment.editprofile.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.follow.FollowsAndFollowersFragment;
import com.telrovan.sosyal.fragment.follow.FollowsAndFollowersViewModel;
import com.telrovan.sosyal.fragment.follow.FollowsAndFollowersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.forget.ForgetFragment;
import com.telrovan.sosyal.fragment.forget.ForgetViewModel;
import com.telrovan.sosyal.fragment.forget.ForgetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.generalsetting.GeneralSettingFragment;
import com.telrovan.sosyal.fragment.hashtag.HashTagFragment;
import com.telrovan.sosyal.fragment.hashtag.HashtagViewModel;
import com.telrovan.sosyal.fragment.hashtag.HashtagViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.home.HomeFragment;
import com.telrovan.sosyal.fragment.home.HomeViewModel;
import com.telrovan.sosyal.fragment.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.linkdetailfragment.LinkDetailFragment;
import com.telrovan.sosyal.fragment.linkdetailfragment.LinkDetailViewModel;
import com.telrovan.sosyal.fragment.linkdetailfragment.LinkDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailFragment;
import com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailViewModel;
import com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.messages.MessagesFragment;
import com.telrovan.sosyal.fragment.messages.MessagesViewModel;
import com.telrovan.sosyal.fragment.messages.MessagesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.notification.NotificationFragment;
import com.telrovan.sosyal.fragment.notification.NotificationViewModel;
import com.telrovan.sosyal.fragment.notification.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.notificationsettings.NotificationSettingsDetailFragment;
import com.telrovan.sosyal.fragment.notificationsettings.NotificationSettingsFragment;
import com.telrovan.sosyal.fragment.onboardingchoosebackgroundphoto.OnBoardingChooseBackgroundPhotoFragment;
import com.telrovan.sosyal.fragment.onboardingchoosecategory.OnBoardingCategoryFragment;
import com.telrovan.sosyal.fragment.onboardingchoosecategory.OnBoardingCategoryViewModel;
import com.telrovan.sosyal.fragment.onboardingchoosecategory.OnBoardingCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.onboardingchooseprofilephoto.OnBoardingChooseProfilePhotoFragment;
import com.telrovan.sosyal.fragment.onboardingfinduserfragment.OnBoardingFindUserFragment;
import com.telrovan.sosyal.fragment.onboardingfinduserfragment.OnBoardingFindUserViewModel;
import com.telrovan.sosyal.fragment.onboardingfinduserfragment.OnBoardingFindUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.otp.OtpViewModel;
import com.telrovan.sosyal.fragment.otp.OtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.otp.confirmotp.OtpConfirmFragment;
import com.telrovan.sosyal.fragment.otp.entryphone.OtpEntryPhoneNumberFragment;
import com.telrovan.sosyal.fragment.postdetailfragment.PostDetailFragment;
import com.telrovan.sosyal.fragment.postdetailfragment.PostDetailViewModel;
import com.telrovan.sosyal.fragment.postdetailfragment.PostDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.postdetailfragment.SendReplyFragment;
import com.telrovan.sosyal.fragment.postdetailfragment.SendReplyViewModel;
import com.telrovan.sosyal.fragment.postdetailfragment.SendReplyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.postlikeandrepostuser.PostAndRepostUserFragment;
import com.telrovan.sosyal.fragment.postlikeandrepostuser.PostLikesAndRePostViewModel;
import com.telrovan.sosyal.fragment.postlikeandrepostuser.PostLikesAndRePostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.profil.OtherUserProfileFragment;
import com.telrovan.sosyal.fragment.profil.ProfileFragment;
import com.telrovan.sosyal.fragment.profil.UserProfileViewModel;
import com.telrovan.sosyal.fragment.profil.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.profil.like.ProfileLikeFragment;
import com.telrovan.sosyal.fragment.profil.like.ProfileLikeViewModel;
import com.telrovan.sosyal.fragment.profil.like.ProfileLikeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.profil.media.ProfileMediaFragment;
import com.telrovan.sosyal.fragment.profil.media.ProfileMediaViewModel;
import com.telrovan.sosyal.fragment.profil.media.ProfileMediaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.profil.post.ProfilePostFragment;
import com.telrovan.sosyal.fragment.profil.post.ProfilePostViewModel;
import com.telrovan.sosyal.fragment.profil.post.ProfilePostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.profil.repost.ProfileRepostFragment;
import com.telrovan.sosyal.fragment.profil.repost.ProfileRepostViewModel;
import com.telrovan.sosyal.fragment.profil.repost.ProfileRepostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.search.SearchFragmentNew;
import com.telrovan.sosyal.fragment.search.SearchViewModel;
import com.telrovan.sosyal.fragment.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.signin.SignInFragment;
import com.telrovan.sosyal.fragment.signin.SignInViewModel;
import com.telrovan.sosyal.fragment.signin.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.signup.SignUpFragment;
import com.telrovan.sosyal.fragment.signup.SignUpViewModel;
import com.telrovan.sosyal.fragment.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.splash.SplashFragment;
import com.telrovan.sosyal.fragment.splash.SplashViewModel;
import com.telrovan.sosyal.fragment.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.stories.LiveDetailFragment;
import com.telrovan.sosyal.fragment.stories.StoryCreationFragment;
import com.telrovan.sosyal.fragment.stories.StoryDetailFragment;
import com.telrovan.sosyal.fragment.stories.StoryLikeUsersFragment;
import com.telrovan.sosyal.fragment.stories.StoryViewModel;
import com.telrovan.sosyal.fragment.stories.StoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.users.UsersFragment;
import com.telrovan.sosyal.fragment.users.UsersViewModel;
import com.telrovan.sosyal.fragment.users.UsersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.telrovan.sosyal.fragment.welcome.WelcomeFragment;
import com.telrovan.sosyal.notification.FirebaseMessageServices;
import com.telrovan.sosyal.notification.FirebaseMessageServices_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes suppressions cover the raw Provider casts in getHiltViewModelMap and
 * the (T) casts inside each SwitchingProvider.get(), none of which the compiler can verify.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerYaayApp_HiltComponents_SingletonC extends YaayApp_HiltComponents.SingletonC {
  // Kept so that ActivityCImpl can obtain the Application through
  // ApplicationContextModule_ProvideApplicationFactory each time it creates a ViewModel factory.
  public final ApplicationContextModule applicationContextModule;

  // Self-reference handed to every nested builder, component and SwitchingProvider; through it
  // they reach the root's cached providers and repository().
  public final DaggerYaayApp_HiltComponents_SingletonC singletonC = this;

  // Holds the cached client. It is null until initialize() runs inside the constructor, so a field
  // initializer or anything else that runs before the constructor body must not read it.
  public Provider<OkHttpClient> providesClientProvider;

  // Cached pinner, read by SwitchingProvider case 0 when the client is first built. Because of the
  // caching, the client always gets one and the same pinner.
  public Provider<CertificatePinner> certificatePinnerProvider;

  // Cached interceptor, read alongside the pinner in SwitchingProvider case 0; it too is created
  // at most once through its DoubleCheck wrapper.
  public Provider<Interceptor> provideInterceptorProvider;

  // Stores the module and then creates the providers. No network object is built here, because
  // each SwitchingProvider is wrapped in DoubleCheck and does its work only on the first get().
  public DaggerYaayApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Must run before the instance is handed out, since retrofit(), repository() and every
    // ViewModel case dereference these provider fields without a null check.
    initialize(applicationContextModuleParam);

  }

  // Entry point for building the root. The caller must set applicationContextModule on the
  // returned builder, or build() fails.
  public static Builder builder() {
    return new Builder();
  }

  // Nothing here caches the result. Each call invokes the Retrofit factory again, passing in the
  // single OkHttpClient held by providesClientProvider.
  public Retrofit retrofit() {
    return ApiModule_GetRetrofitFactory.getRetrofit(providesClientProvider.get());
  }

  // Builds on retrofit(), so each call runs the chain again down to the cached client.
  public ApiService apiService() {
    return ApiModule_GetApiServiceFactory.getApiService(retrofit());
  }

  // Called by every case of the ViewModel SwitchingProvider. The chain is repository() to
  // apiService() to retrofit() to providesClientProvider.get(), so each ViewModel gets the
  // Repository returned for its own call while the OkHttpClient underneath stays the one cached
  // instance.
  public Repository repository() {
    return ApiModule_ProvidesRepositoryFactory.providesRepository(apiService());
  }

  // The application class receives no injected members from this component, so the hook has
  // nothing to do.
  @Override
  public void injectYaayApp(YaayApp app) {
  }

  // Returns a fresh builder on each call. Each build() on it yields a new ActivityRetainedCImpl
  // with its own cached ActivityRetainedLifecycle.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Returns a fresh builder on each call; the Service must be supplied through service() before
  // build().
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Assignment order here is free. DoubleCheck defers every SwitchingProvider, and case 0 reads
  // the pinner and interceptor fields only when the client is first requested. By then all three
  // fields are set.
  public void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Id 0 selects the OkHttpClient case. DoubleCheck memoises it: the first get() builds the
    // client and later calls return that instance, with locking so that concurrent first calls
    // still end up with one object.
    this.providesClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 0));
    // Ids 1 and 2 are cached the same way. The client built in case 0 therefore receives a single
    // pinner and a single interceptor for the life of the root.
    this.certificatePinnerProvider = DoubleCheck.provider(new SwitchingProvider<CertificatePinner>(singletonC, 1));
    this.provideInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonC, 2));
  }

  // One class stands in for the root's three providers. The int id chosen at construction selects
  // which object get() builds, so the root needs no separate provider class per binding.
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerYaayApp_HiltComponents_SingletonC singletonC;

    /**
     * Valid values are 0, 1 and 2, fixed by initialize(); get() rejects any other value.
     */
    public final int id;

    public SwitchingProvider(DaggerYaayApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * Builds a new object on every call; caching comes only from the DoubleCheck wrapper applied
     * in initialize(). For example, the first providesClientProvider.get() reaches case 0. Case 0
     * pulls cases 1 and 2 through their own cached providers and hands both to
     * ApiModule_GetClientFactory.getClient.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        case 0: // okhttp3.OkHttpClient 
        // Reads the pinner and interceptor through singletonC's providers rather than calling
        // their factories directly, so the client shares the cached instances anyone else obtains
        // from those providers.
        return (T) ApiModule_GetClientFactory.getClient(singletonC.certificatePinnerProvider.get(), singletonC.provideInterceptorProvider.get());

        case 1: // okhttp3.CertificatePinner 
        // Takes no inputs; its result is kept by certificatePinnerProvider, so this factory runs
        // at most once per root through that provider.
        return (T) ApiModule_CertificatePinnerFactory.certificatePinner();

        case 2: // okhttp3.Interceptor 
        // Also input-free and cached by provideInterceptorProvider, so the client and any other
        // reader of that provider see the same interceptor.
        return (T) ApiModule_ProvideInterceptorFactory.provideInterceptor();

        // An id outside 0 to 2 means a provider was constructed with a wrong id. AssertionError
        // makes that fail loudly instead of returning null.
        default: throw new AssertionError(id);
      }
    }
  }

  // Needs no argument, so build() can be called at once. It ties each new retained component to
  // this root.
  public static final class ActivityRetainedCBuilder implements YaayApp_HiltComponents.ActivityRetainedC.Builder {
    public final DaggerYaayApp_HiltComponents_SingletonC singletonC;

    public ActivityRetainedCBuilder(DaggerYaayApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public YaayApp_HiltComponents.ActivityRetainedC build() {
      // Creates a new retained component on every build(); the builder keeps no instance of its
      // own.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Collects the Service that a ServiceCImpl requires and passes the root along to it.
  public static final class ServiceCBuilder implements YaayApp_HiltComponents.ServiceC.Builder {
    public final DaggerYaayApp_HiltComponents_SingletonC singletonC;

    /**
     * Null until service() is called. build() refuses to proceed while it is still null.
     */
    public Service service;

    public ServiceCBuilder(DaggerYaayApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected at once with a NullPointerException from Preconditions.checkNotNull. The
      // builder is returned so the calls can be chained.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public YaayApp_HiltComponents.ServiceC build() {
      // Fails with IllegalStateException when service() was never called, so a ServiceCImpl is
      // never built without its Service argument.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Creates one ViewModel component per ViewModel request. The SavedStateHandle given here becomes
  // the handle passed to those ViewModels whose constructors take one.
  public static final class ViewModelCBuilder implements YaayApp_HiltComponents.ViewModelC.Builder {
    public final DaggerYaayApp_HiltComponents_SingletonC singletonC;

    /**
     * Only the retained parent is passed down; the ViewModel component receives no reference to
     * ActivityCImpl.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() is called; build() checks it before any ViewModelCImpl exists.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(DaggerYaayApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle with a NullPointerException, so the stored handle is either unset or
      // non-null.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public YaayApp_HiltComponents.ViewModelC build() {
      // Fails with IllegalStateException if no handle was set. The cases that read
      // viewModelCImpl.savedStateHandle therefore never see a null that came through this builder.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Carries the full parent chain down to the fragment, so the component built here sits below
  // that fragment's component and can reach every ancestor.
  public static final class ViewWithFragmentCBuilder implements YaayApp_HiltComponents.ViewWithFragmentC.Builder {
    public final DaggerYaayApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * Null until view() is called; build() checks it.
     */
    public View view;

    public ViewWithFragmentCBuilder(DaggerYaayApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null with a NullPointerException and returns the builder for chaining.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public YaayApp_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException when view() was not called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Obtained from ActivityCImpl.fragmentComponentBuilder(). It forwards the activity's component
  // chain to the new fragment component.
  public static final class FragmentCBuilder implements YaayApp_HiltComponents.FragmentC.Builder {
    public final DaggerYaayApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(DaggerYaayApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null with a NullPointerException, like every setter in these builders.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public YaayApp_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException when fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Branch for views attached directly to an activity, with no fragment in the parent chain.
  public static final class ViewCBuilder implements YaayApp_HiltComponents.ViewC.Builder {
    public final DaggerYaayApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(DaggerYaayApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null with a NullPointerException and returns the builder for chaining.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public YaayApp_HiltComponents.ViewC build() {
      // Fails with IllegalStateException when view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Obtained from ActivityRetainedCImpl.activityComponentBuilder(). The activity component built
  // here shares that retained parent with the ViewModel components it later creates.
  public static final class ActivityCBuilder implements YaayApp_HiltComponents.ActivityC.Builder {
    public final DaggerYaayApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(DaggerYaayApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null with a NullPointerException and returns the builder for chaining.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public YaayApp_HiltComponents.ActivityC build() {
      // Fails with IllegalStateException when activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Holds only parent references. It defines no bindings and no inject methods of its own.
  public static final class ViewWithFragmentCImpl extends YaayApp_HiltComponents.ViewWithFragmentC {
    public final DaggerYaayApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept in the same shape as the other components, for passing to builders below
     * it.
     */
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(DaggerYaayApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. Its inject hooks do nothing, and ViewModel creation is delegated to
  // the activity component above it.
  public static final class FragmentCImpl extends YaayApp_HiltComponents.FragmentC {
    public final DaggerYaayApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed as the parent when this fragment's view-with-fragment builder is
     * created.
     */
    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(DaggerYaayApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Empty: nothing is injected into this fragment here. The same holds for every inject method
     * in this class, so fragments obtain their dependencies through ViewModels instead.
     */
    @Override
    public void injectStoryCreationFragment(StoryCreationFragment fragment) {
    }

    @Override
    public void injectStoryLikeUsersFragment(StoryLikeUsersFragment fragment) {
    }

    @Override
    public void injectStoryDetailFragment(StoryDetailFragment fragment) {
    }

    @Override
    public void injectLiveDetailFragment(LiveDetailFragment fragment) {
    }

    @Override
    public void injectSearchFragmentNew(SearchFragmentNew fragment) {
    }

    @Override
    public void injectPostAndRepostUserFragment(PostAndRepostUserFragment fragment) {
    }

    @Override
    public void injectCommunicationPreferencesFragment(CommunicationPreferencesFragment fragment) {
    }

    @Override
    public void injectSendReplyFragment(SendReplyFragment fragment) {
    }

    @Override
    public void injectHashTagFragment(HashTagFragment fragment) {
    }

    @Override
    public void injectSignInFragment(SignInFragment fragment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment fragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment fragment) {
    }

    @Override
    public void injectForgetFragment(ForgetFragment fragment) {
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment fragment) {
    }

    @Override
    public void injectOtpConfirmFragment(OtpConfirmFragment fragment) {
    }

    @Override
    public void injectOtpEntryPhoneNumberFragment(OtpEntryPhoneNumberFragment fragment) {
    }

    @Override
    public void injectCategoryDetailFragment(CategoryDetailFragment fragment) {
    }

    @Override
    public void injectCategoryFragment(CategoryFragment fragment) {
    }

    @Override
    public void injectAccountAndPrivacyFragment(AccountAndPrivacyFragment fragment) {
    }

    @Override
    public void injectBlockedAndMuteUserFragment(BlockedAndMuteUserFragment fragment) {
    }

    @Override
    public void injectFollowsAndFollowersFragment(FollowsAndFollowersFragment fragment) {
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment fragment) {
    }

    @Override
    public void injectChangeEmailFragment(ChangeEmailFragment fragment) {
    }

    @Override
    public void injectChangeUserNameFragment(ChangeUserNameFragment fragment) {
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment fragment) {
    }

    @Override
    public void injectGeneralSettingFragment(GeneralSettingFragment fragment) {
    }

    @Override
    public void injectOtherUserProfileFragment(OtherUserProfileFragment fragment) {
    }

    @Override
    public void injectMessagesFragment(MessagesFragment fragment) {
    }

    @Override
    public void injectLinkDetailFragment(LinkDetailFragment fragment) {
    }

    @Override
    public void injectMediaDetailFragment(MediaDetailFragment fragment) {
    }

    @Override
    public void injectProfileLikeFragment(ProfileLikeFragment fragment) {
    }

    @Override
    public void injectProfileMediaFragment(ProfileMediaFragment fragment) {
    }

    @Override
    public void injectProfilePostFragment(ProfilePostFragment fragment) {
    }

    @Override
    public void injectProfileRepostFragment(ProfileRepostFragment fragment) {
    }

    @Override
    public void injectOnBoardingCategoryFragment(OnBoardingCategoryFragment fragment) {
    }

    @Override
    public void injectOnBoardingChooseProfilePhotoFragment(
        OnBoardingChooseProfilePhotoFragment fragment) {
    }

    @Override
    public void injectOnBoardingChooseBackgroundPhotoFragment(
        OnBoardingChooseBackgroundPhotoFragment fragment) {
    }

    @Override
    public void injectOnBoardingFindUserFragment(OnBoardingFindUserFragment fragment) {
    }

    @Override
    public void injectNotificationFragment(NotificationFragment fragment) {
    }

    @Override
    public void injectNotificationSettingsDetailFragment(NotificationSettingsDetailFragment fragment) {
    }

    @Override
    public void injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
    }

    @Override
    public void injectOnBoardingStartFragment(OnBoardingStartFragment fragment) {
    }

    @Override
    public void injectPostDetailFragment(PostDetailFragment fragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
    }

    @Override
    public void injectUsersFragment(UsersFragment fragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
    }

    /**
     * Delegates to the activity component. A fragment's ViewModels therefore come from the same
     * key set and the same retained parent as its activity's ViewModels.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this component as the fragment parent of the new builder, together with the activity
     * and retained parents it already holds.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // View component for activity-level views. Like the view-with-fragment component, it only keeps
  // parent references.
  public static final class ViewCImpl extends YaayApp_HiltComponents.ViewC {
    public final DaggerYaayApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(DaggerYaayApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component. It creates the factory that turns ViewModel requests into ViewModel
  // components, and the builders for the fragment and view components below it.
  public static final class ActivityCImpl extends YaayApp_HiltComponents.ActivityC {
    public final DaggerYaayApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(DaggerYaayApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty, like every inject method in this class: activities receive no injected members from
     * this component.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
    }

    @Override
    public void injectSignGraphActivity(SignGraphActivity activity) {
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity activity) {
    }

    @Override
    public void injectPostActivity(PostActivity activity) {
    }

    @Override
    public void injectMessageActivity(MessageActivity activity) {
    }

    @Override
    public void injectSearchOnMapActivity(SearchOnMapActivity activity) {
    }

    @Override
    public void injectLanguageSearchActivity(LanguageSearchActivity activity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity activity) {
    }

    @Override
    public void injectStoryViewerActivity(StoryViewerActivity activity) {
    }

    /**
     * Each call builds a new factory from three parts: the Application from the root's module, the
     * 39 ViewModel keys, and a fresh ViewModelCBuilder tied to the retained component. Hilt's
     * default factory checks a requested class name against the key set. On a match it builds a
     * ViewModel component, supplying the request's SavedStateHandle, and takes the ViewModel from
     * that component's map.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Also returns a new builder on each call, so no ViewModel builder state is shared between
     * callers.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Keys for the 39 ViewModels that getHiltViewModelMap can build. A ViewModel added to the map
     * needs its key here too, or the factory will not treat its class as one it builds through a
     * ViewModel component. A new set is built on every call, and ImmutableSet.of drops any
     * duplicate keys.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(
          AccountAndPrivacyViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          BaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          CategoryDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ChangeUserNameViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          FollowsAndFollowersViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ForgetViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          HashtagViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          LanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          LinkDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          MediaDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          MessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          MessagesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          OnBoardingCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          OnBoardingFindUserViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          OtpViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          PostDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          PostLikesAndRePostViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          PostViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ProfileLikeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ProfileMediaViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ProfilePostViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ProfileRepostViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SendReplyViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          StoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          StoryViewerActViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          UsersViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * The fragment builder inherits this activity's component and its retained parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The view builder gets the same two parents, with no fragment between them and the view.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  // Parent shared by an activity's components and the ViewModel components it spawns. It owns one
  // ActivityRetainedLifecycle.
  public static final class ActivityRetainedCImpl extends YaayApp_HiltComponents.ActivityRetainedC {
    public final DaggerYaayApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Null until initialize() runs in the constructor; read through
     * getActivityRetainedLifecycle().
     */
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * initialize() runs after singletonC is set. The SwitchingProvider it creates captures
     * activityRetainedCImpl, which already equals this because field initializers run before the
     * constructor body.
     */
    public ActivityRetainedCImpl(DaggerYaayApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    public void initialize() {
      // DoubleCheck makes the lifecycle object get created once per retained component. Every
      // later getActivityRetainedLifecycle() call returns that same instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built from here points back to this retained component, which is
      // the parent its ViewModel builders receive.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through SwitchingProvider case 0; later calls return
      // the cached object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch scheme as the root's provider, with a single valid id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final DaggerYaayApp_HiltComponents_SingletonC singletonC;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(DaggerYaayApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates a new lifecycle object on each call to get(); the DoubleCheck wrapper in
          // initialize() is what limits it to one.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 fails with AssertionError rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component. FirebaseMessageServices is the one service type it injects.
  public static final class ServiceCImpl extends YaayApp_HiltComponents.ServiceC {
    public final DaggerYaayApp_HiltComponents_SingletonC singletonC;

    public final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(DaggerYaayApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;
    }

    /**
     * Delegates to the method below, which performs the field assignment.
     */
    @Override
    public void injectFirebaseMessageServices(FirebaseMessageServices firebaseMessageServices) {
      injectFirebaseMessageServices2(firebaseMessageServices);
    }

    /**
     * Sets ANDROID_CHANNEL_ID on the given service through its members injector. The value comes
     * from ApiModule_ProvideAndroidChannelIdFactory, called afresh on each injection with no
     * caching here. Returns the same instance it received.
     */
    public FirebaseMessageServices injectFirebaseMessageServices2(
        FirebaseMessageServices instance) {
      FirebaseMessageServices_MembersInjector.injectANDROID_CHANNEL_ID(instance, ApiModule_ProvideAndroidChannelIdFactory.provideAndroidChannelId());
      return instance;
    }
  }

  // Built once per ViewModel request with that request's SavedStateHandle. It holds an unscoped
  // provider for each of the 39 ViewModel classes and exposes them by class name.
  public static final class ViewModelCImpl extends YaayApp_HiltComponents.ViewModelC {
    public final DaggerYaayApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Read by the ten cases that take a handle: 2, 8, 10, 11, 22, 25, 26, 27, 28 and 37.
     */
    public final SavedStateHandle savedStateHandle;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these providers is wrapped in DoubleCheck, so each get() constructs a new ViewModel.
     * Keeping a single instance per owner is left to the caller, such as the ViewModelStore that
     * Hilt's factory serves.
     */
    public Provider<AccountAndPrivacyViewModel> accountAndPrivacyViewModelProvider;

    public Provider<BaseViewModel> baseViewModelProvider;

    public Provider<CategoryDetailViewModel> categoryDetailViewModelProvider;

    public Provider<CategoryViewModel> categoryViewModelProvider;

    public Provider<ChangeEmailViewModel> changeEmailViewModelProvider;

    public Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    public Provider<ChangeUserNameViewModel> changeUserNameViewModelProvider;

    public Provider<EditProfileViewModel> editProfileViewModelProvider;

    public Provider<FollowsAndFollowersViewModel> followsAndFollowersViewModelProvider;

    public Provider<ForgetViewModel> forgetViewModelProvider;

    public Provider<HashtagViewModel> hashtagViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<LanguageViewModel> languageViewModelProvider;

    public Provider<LinkDetailViewModel> linkDetailViewModelProvider;

    public Provider<MediaDetailViewModel> mediaDetailViewModelProvider;

    public Provider<MessageViewModel> messageViewModelProvider;

    public Provider<MessagesViewModel> messagesViewModelProvider;

    public Provider<NotificationViewModel> notificationViewModelProvider;

    public Provider<OnBoardingCategoryViewModel> onBoardingCategoryViewModelProvider;

    public Provider<OnBoardingFindUserViewModel> onBoardingFindUserViewModelProvider;

    public Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    public Provider<OtpViewModel> otpViewModelProvider;

    public Provider<PostDetailViewModel> postDetailViewModelProvider;

    public Provider<PostLikesAndRePostViewModel> postLikesAndRePostViewModelProvider;

    public Provider<PostViewModel> postViewModelProvider;

    public Provider<ProfileLikeViewModel> profileLikeViewModelProvider;

    public Provider<ProfileMediaViewModel> profileMediaViewModelProvider;

    public Provider<ProfilePostViewModel> profilePostViewModelProvider;

    public Provider<ProfileRepostViewModel> profileRepostViewModelProvider;

    public Provider<SearchViewModel> searchViewModelProvider;

    public Provider<SendReplyViewModel> sendReplyViewModelProvider;

    public Provider<SharedViewModel> sharedViewModelProvider;

    public Provider<SignInViewModel> signInViewModelProvider;

    public Provider<SignUpViewModel> signUpViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<StoryViewModel> storyViewModelProvider;

    public Provider<StoryViewerActViewModel> storyViewerActViewModelProvider;

    public Provider<UserProfileViewModel> userProfileViewModelProvider;

    public Provider<UsersViewModel> usersViewModelProvider;

    /**
     * All three fields are set before initialize(), so the providers it creates capture a
     * viewModelCImpl whose savedStateHandle is already assigned.
     */
    public ViewModelCImpl(DaggerYaayApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;

      initialize(savedStateHandleParam);

    }

    /**
     * Ids run from 0 to 38 in the same order as the map entries and the switch cases. Each id must
     * match the case that builds its field's type: the cast in get() is unchecked, so a mismatch
     * would surface only as a ClassCastException where the ViewModel is used.
     */
    @SuppressWarnings("unchecked")
    public void initialize(final SavedStateHandle savedStateHandleParam) {
      this.accountAndPrivacyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.baseViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.categoryDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.changeEmailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.changeUserNameViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.followsAndFollowersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.forgetViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.hashtagViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.languageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.linkDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.mediaDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.messageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.messagesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.onBoardingCategoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.onBoardingFindUserViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.otpViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.postDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.postLikesAndRePostViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.postViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.profileLikeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.profileMediaViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.profilePostViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.profileRepostViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.sendReplyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.sharedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.storyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.storyViewerActViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.usersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
    }

    /**
     * Builds a new map on every call, keyed by each ViewModel's fully qualified class name; Hilt
     * looks the requested class up here. The raw Provider casts are needed because Provider of
     * HomeViewModel is not a Provider of ViewModel under Java generics. ImmutableMap's builder
     * rejects duplicate keys at build(), and the expected size of 39 equals the entry count.
     * Example: a HomeViewModel request finds homeViewModelProvider, whose id 11 produces new
     * HomeViewModel(repository, savedStateHandle).
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(39).put("com.telrovan.sosyal.fragment.accountandprivacy.AccountAndPrivacyViewModel", ((Provider) accountAndPrivacyViewModelProvider)).put("com.telrovan.sosyal.fragment.base.BaseViewModel", ((Provider) baseViewModelProvider)).put("com.telrovan.sosyal.fragment.categorydetail.CategoryDetailViewModel", ((Provider) categoryDetailViewModelProvider)).put("com.telrovan.sosyal.fragment.category.CategoryViewModel", ((Provider) categoryViewModelProvider)).put("com.telrovan.sosyal.fragment.changeemail.ChangeEmailViewModel", ((Provider) changeEmailViewModelProvider)).put("com.telrovan.sosyal.fragment.changepassword.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.telrovan.sosyal.fragment.changeusername.ChangeUserNameViewModel", ((Provider) changeUserNameViewModelProvider)).put("com.telrovan.sosyal.fragment.editprofile.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("com.telrovan.sosyal.fragment.follow.FollowsAndFollowersViewModel", ((Provider) followsAndFollowersViewModelProvider)).put("com.telrovan.sosyal.fragment.forget.ForgetViewModel", ((Provider) forgetViewModelProvider)).put("com.telrovan.sosyal.fragment.hashtag.HashtagViewModel", ((Provider) hashtagViewModelProvider)).put("com.telrovan.sosyal.fragment.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.telrovan.sosyal.activity.language.LanguageViewModel", ((Provider) languageViewModelProvider)).put("com.telrovan.sosyal.fragment.linkdetailfragment.LinkDetailViewModel", ((Provider) linkDetailViewModelProvider)).put("com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailViewModel", ((Provider) mediaDetailViewModelProvider)).put("com.telrovan.sosyal.activity.message.MessageViewModel", ((Provider) messageViewModelProvider)).put("com.telrovan.sosyal.fragment.messages.MessagesViewModel", ((Provider) messagesViewModelProvider)).put("com.telrovan.sosyal.fragment.notification.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("com.telrovan.sosyal.fragment.onboardingchoosecategory.OnBoardingCategoryViewModel", ((Provider) onBoardingCategoryViewModelProvider)).put("com.telrovan.sosyal.fragment.onboardingfinduserfragment.OnBoardingFindUserViewModel", ((Provider) onBoardingFindUserViewModelProvider)).put("com.telrovan.sosyal.activity.onboarding.OnBoardingViewModel", ((Provider) onBoardingViewModelProvider)).put("com.telrovan.sosyal.fragment.otp.OtpViewModel", ((Provider) otpViewModelProvider)).put("com.telrovan.sosyal.fragment.postdetailfragment.PostDetailViewModel", ((Provider) postDetailViewModelProvider)).put("com.telrovan.sosyal.fragment.postlikeandrepostuser.PostLikesAndRePostViewModel", ((Provider) postLikesAndRePostViewModelProvider)).put("com.telrovan.sosyal.activity.post.PostViewModel", ((Provider) postViewModelProvider)).put("com.telrovan.sosyal.fragment.profil.like.ProfileLikeViewModel", ((Provider) profileLikeViewModelProvider)).put("com.telrovan.sosyal.fragment.profil.media.ProfileMediaViewModel", ((Provider) profileMediaViewModelProvider)).put("com.telrovan.sosyal.fragment.profil.post.ProfilePostViewModel", ((Provider) profilePostViewModelProvider)).put("com.telrovan.sosyal.fragment.profil.repost.ProfileRepostViewModel", ((Provider) profileRepostViewModelProvider)).put("com.telrovan.sosyal.fragment.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.telrovan.sosyal.fragment.postdetailfragment.SendReplyViewModel", ((Provider) sendReplyViewModelProvider)).put("com.telrovan.sosyal.fragment.base.SharedViewModel", ((Provider) sharedViewModelProvider)).put("com.telrovan.sosyal.fragment.signin.SignInViewModel", ((Provider) signInViewModelProvider)).put("com.telrovan.sosyal.fragment.signup.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("com.telrovan.sosyal.fragment.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.telrovan.sosyal.fragment.stories.StoryViewModel", ((Provider) storyViewModelProvider)).put("com.telrovan.sosyal.activity.storyact.StoryViewerActViewModel", ((Provider) storyViewerActViewModelProvider)).put("com.telrovan.sosyal.fragment.profil.UserProfileViewModel", ((Provider) userProfileViewModelProvider)).put("com.telrovan.sosyal.fragment.users.UsersViewModel", ((Provider) usersViewModelProvider)).build();
    }

    /**
     * Id-switch provider covering all 39 ViewModel classes. It keeps the component references
     * needed to reach the repository and the handle.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final DaggerYaayApp_HiltComponents_SingletonC singletonC;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Source of the SavedStateHandle for the cases that need one; all providers of one
       * ViewModelCImpl see the same handle.
       */
      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(DaggerYaayApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call constructs a new ViewModel. Every case draws its Repository from
       * singletonC.repository(), which follows the chain down to the root's one cached
       * OkHttpClient.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.telrovan.sosyal.fragment.accountandprivacy.AccountAndPrivacyViewModel 
          // Takes only a Repository. Like every repository-only case, it ignores the ViewModel
          // component's handle.
          return (T) new AccountAndPrivacyViewModel(singletonC.repository());

          case 1: // com.telrovan.sosyal.fragment.base.BaseViewModel 
          return (T) new BaseViewModel(singletonC.repository());

          case 2: // com.telrovan.sosyal.fragment.categorydetail.CategoryDetailViewModel 
          // First of the ten cases that also take this component's SavedStateHandle, so this
          // ViewModel can read state passed in for its request.
          return (T) new CategoryDetailViewModel(singletonC.repository(), viewModelCImpl.savedStateHandle);

          case 3: // com.telrovan.sosyal.fragment.category.CategoryViewModel 
          return (T) new CategoryViewModel(singletonC.repository());

          case 4: // com.telrovan.sosyal.fragment.changeemail.ChangeEmailViewModel 
          return (T) new ChangeEmailViewModel(singletonC.repository());

          case 5: // com.telrovan.sosyal.fragment.changepassword.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel(singletonC.repository());

          case 6: // com.telrovan.sosyal.fragment.changeusername.ChangeUserNameViewModel 
          return (T) new ChangeUserNameViewModel(singletonC.repository());

          case 7: // com.telrovan.sosyal.fragment.editprofile.EditProfileViewModel 
          return (T) new EditProfileViewModel(singletonC.repository());

          case 8: // com.telrovan.sosyal.fragment.follow.FollowsAndFollowersViewModel 
          // Receives the handle as well, so its state is tied to this particular ViewModel
          // component.
          return (T) new FollowsAndFollowersViewModel(singletonC.repository(), viewModelCImpl.savedStateHandle);

          case 9: // com.telrovan.sosyal.fragment.forget.ForgetViewModel 
          return (T) new ForgetViewModel(singletonC.repository());

          case 10: // com.telrovan.sosyal.fragment.hashtag.HashtagViewModel 
          // Another handle-taking case; the handle comes from viewModelCImpl rather than from a
          // fresh lookup.
          return (T) new HashtagViewModel(singletonC.repository(), viewModelCImpl.savedStateHandle);

          case 11: // com.telrovan.sosyal.fragment.home.HomeViewModel 
          // Trace for this case: singletonC.repository() calls apiService(), which calls
          // retrofit(), which reads the cached client. The result goes to the constructor together
          // with the handle set through ViewModelCBuilder.
          return (T) new HomeViewModel(singletonC.repository(), viewModelCImpl.savedStateHandle);

          case 12: // com.telrovan.sosyal.activity.language.LanguageViewModel 
          return (T) new LanguageViewModel(singletonC.repository());

          case 13: // com.telrovan.sosyal.fragment.linkdetailfragment.LinkDetailViewModel 
          return (T) new LinkDetailViewModel(singletonC.repository());

          case 14: // com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailViewModel 
          return (T) new MediaDetailViewModel(singletonC.repository());

          case 15: // com.telrovan.sosyal.activity.message.MessageViewModel 
          return (T) new MessageViewModel(singletonC.repository());

          case 16: // com.telrovan.sosyal.fragment.messages.MessagesViewModel 
          return (T) new MessagesViewModel(singletonC.repository());

          case 17: // com.telrovan.sosyal.fragment.notification.NotificationViewModel 
          return (T) new NotificationViewModel(singletonC.repository());

          case 18: // com.telrovan.sosyal.fragment.onboardingchoosecategory.OnBoardingCategoryViewModel 
          return (T) new OnBoardingCategoryViewModel(singletonC.repository());

          case 19: // com.telrovan.sosyal.fragment.onboardingfinduserfragment.OnBoardingFindUserViewModel 
          return (T) new OnBoardingFindUserViewModel(singletonC.repository());

          case 20: // com.telrovan.sosyal.activity.onboarding.OnBoardingViewModel 
          return (T) new OnBoardingViewModel(singletonC.repository());

          case 21: // com.telrovan.sosyal.fragment.otp.OtpViewModel 
          return (T) new OtpViewModel(singletonC.repository());

          case 22: // com.telrovan.sosyal.fragment.postdetailfragment.PostDetailViewModel 
          // Handle-taking case, built the same way as case 11.
          return (T) new PostDetailViewModel(singletonC.repository(), viewModelCImpl.savedStateHandle);

          case 23: // com.telrovan.sosyal.fragment.postlikeandrepostuser.PostLikesAndRePostViewModel 
          return (T) new PostLikesAndRePostViewModel(singletonC.repository());

          case 24: // com.telrovan.sosyal.activity.post.PostViewModel 
          return (T) new PostViewModel(singletonC.repository());

          case 25: // com.telrovan.sosyal.fragment.profil.like.ProfileLikeViewModel 
          // Cases 25 to 28 all take the same handle from this ViewModel component alongside a
          // Repository from its own repository() call.
          return (T) new ProfileLikeViewModel(singletonC.repository(), viewModelCImpl.savedStateHandle);

          case 26: // com.telrovan.sosyal.fragment.profil.media.ProfileMediaViewModel 
          return (T) new ProfileMediaViewModel(singletonC.repository(), viewModelCImpl.savedStateHandle);

          case 27: // com.telrovan.sosyal.fragment.profil.post.ProfilePostViewModel 
          return (T) new ProfilePostViewModel(singletonC.repository(), viewModelCImpl.savedStateHandle);

          case 28: // com.telrovan.sosyal.fragment.profil.repost.ProfileRepostViewModel 
          return (T) new ProfileRepostViewModel(singletonC.repository(), viewModelCImpl.savedStateHandle);

          case 29: // com.telrovan.sosyal.fragment.search.SearchViewModel 
          return (T) new SearchViewModel(singletonC.repository());

          case 30: // com.telrovan.sosyal.fragment.postdetailfragment.SendReplyViewModel 
          return (T) new SendReplyViewModel(singletonC.repository());

          case 31: // com.telrovan.sosyal.fragment.base.SharedViewModel 
          return (T) new SharedViewModel(singletonC.repository());

          case 32: // com.telrovan.sosyal.fragment.signin.SignInViewModel 
          return (T) new SignInViewModel(singletonC.repository());

          case 33: // com.telrovan.sosyal.fragment.signup.SignUpViewModel 
          return (T) new SignUpViewModel(singletonC.repository());

          case 34: // com.telrovan.sosyal.fragment.splash.SplashViewModel 
          return (T) new SplashViewModel(singletonC.repository());

          case 35: // com.telrovan.sosyal.fragment.stories.StoryViewModel 
          return (T) new StoryViewModel(singletonC.repository());

          case 36: // com.telrovan.sosyal.activity.storyact.StoryViewerActViewModel 
          return (T) new StoryViewerActViewModel(singletonC.repository());

          case 37: // com.telrovan.sosyal.fragment.profil.UserProfileViewModel 
          // Last of the ten handle-taking cases.
          return (T) new UserProfileViewModel(singletonC.repository(), viewModelCImpl.savedStateHandle);

          case 38: // com.telrovan.sosyal.fragment.users.UsersViewModel 
          return (T) new UsersViewModel(singletonC.repository());

          // Reached only if a provider was created with an id outside 0 to 38. The error carries
          // the id to show which one.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the ApplicationContextModule required by the root constructor; build() fails without
  // it.
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null with a NullPointerException and returns the builder for chaining.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      // Still rejects null with a NullPointerException, even though the module itself is ignored.
      // Passing null here fails.
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    public YaayApp_HiltComponents.SingletonC build() {
      // Fails with IllegalStateException when applicationContextModule() was never called.
      // Otherwise the constructor sets up the lazy providers and returns the root, typed as the
      // abstract SingletonC.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerYaayApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
