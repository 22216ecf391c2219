/*
 * Declares the Dagger component tree that supplies dependencies to the application object, its
 * activities, fragments, views, view models and its messaging service. SingletonC is the root.
 * Each nested builder module names one subcomponent and binds that subcomponent's builder to
 * Hilt's common builder interface, so any parent that installs the module can create the child.
 * The tree runs from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to
 * ActivityC and ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to
 * ViewWithFragmentC. A child sees every binding of its ancestors. View models need two matching
 * module sets: providers in ViewModelC and class keys in ActivityRetainedC.
 */
package com.telrovan.sosyal.app;

import com.telrovan.networklayer.api.ApiModule;
import com.telrovan.sosyal.activity.base.BaseActivity_GeneratedInjector;
import com.telrovan.sosyal.activity.language.LanguageSearchActivity_GeneratedInjector;
import com.telrovan.sosyal.activity.language.LanguageViewModel_HiltModules;
import com.telrovan.sosyal.activity.main.MainActivity_GeneratedInjector;
import com.telrovan.sosyal.activity.maps.SearchOnMapActivity_GeneratedInjector;
import com.telrovan.sosyal.activity.message.MessageActivity_GeneratedInjector;
import com.telrovan.sosyal.activity.message.MessageViewModel_HiltModules;
import com.telrovan.sosyal.activity.onboarding.OnBoardingActivity_GeneratedInjector;
import com.telrovan.sosyal.activity.onboarding.OnBoardingViewModel_HiltModules;
import com.telrovan.sosyal.activity.post.PostActivity_GeneratedInjector;
import com.telrovan.sosyal.activity.post.PostViewModel_HiltModules;
import com.telrovan.sosyal.activity.sign.SignGraphActivity_GeneratedInjector;
import com.telrovan.sosyal.activity.storyact.StoryViewerActViewModel_HiltModules;
import com.telrovan.sosyal.activity.storyact.StoryViewerActivity_GeneratedInjector;
import com.telrovan.sosyal.fragment.OnBoardingStartFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.accountandprivacy.AccountAndPrivacyFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.accountandprivacy.AccountAndPrivacyViewModel_HiltModules;
import com.telrovan.sosyal.fragment.agreements.CommunicationPreferencesFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.base.BaseViewModel_HiltModules;
import com.telrovan.sosyal.fragment.base.SharedViewModel_HiltModules;
import com.telrovan.sosyal.fragment.blockedandmute.BlockedAndMuteUserFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.category.CategoryFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.category.CategoryViewModel_HiltModules;
import com.telrovan.sosyal.fragment.categorydetail.CategoryDetailFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.categorydetail.CategoryDetailViewModel_HiltModules;
import com.telrovan.sosyal.fragment.changeemail.ChangeEmailFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.changeemail.ChangeEmailViewModel_HiltModules;
import com.telrovan.sosyal.fragment.changepassword.ChangePasswordFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.changepassword.ChangePasswordViewModel_HiltModules;
import com.telrovan.sosyal.fragment.changeusername.ChangeUserNameFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.changeusername.ChangeUserNameViewModel_HiltModules;
import com.telrovan.sosyal.fragment.editprofile.EditProfileFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.editprofile.EditProfileViewModel_HiltModules;
import com.telrovan.sosyal.fragment.follow.FollowsAndFollowersFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.follow.FollowsAndFollowersViewModel_HiltModules;
import com.telrovan.sosyal.fragment.forget.ForgetFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.forget.ForgetViewModel_HiltModules;
import com.telrovan.sosyal.fragment.generalsetting.GeneralSettingFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.hashtag.HashTagFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.hashtag.HashtagViewModel_HiltModules;
import com.telrovan.sosyal.fragment.home.HomeFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.home.HomeViewModel_HiltModules;
import com.telrovan.sosyal.fragment.linkdetailfragment.LinkDetailFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.linkdetailfragment.LinkDetailViewModel_HiltModules;
import com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailViewModel_HiltModules;
import com.telrovan.sosyal.fragment.messages.MessagesFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.messages.MessagesViewModel_HiltModules;
import com.telrovan.sosyal.fragment.notification.NotificationFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.notification.NotificationViewModel_HiltModules;
import com.telrovan.sosyal.fragment.notificationsettings.NotificationSettingsDetailFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.notificationsettings.NotificationSettingsFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.onboardingchoosebackgroundphoto.OnBoardingChooseBackgroundPhotoFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.onboardingchoosecategory.OnBoardingCategoryFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.onboardingchoosecategory.OnBoardingCategoryViewModel_HiltModules;
import com.telrovan.sosyal.fragment.onboardingchooseprofilephoto.OnBoardingChooseProfilePhotoFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.onboardingfinduserfragment.OnBoardingFindUserFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.onboardingfinduserfragment.OnBoardingFindUserViewModel_HiltModules;
import com.telrovan.sosyal.fragment.otp.OtpViewModel_HiltModules;
import com.telrovan.sosyal.fragment.otp.confirmotp.OtpConfirmFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.otp.entryphone.OtpEntryPhoneNumberFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.postdetailfragment.PostDetailFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.postdetailfragment.PostDetailViewModel_HiltModules;
import com.telrovan.sosyal.fragment.postdetailfragment.SendReplyFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.postdetailfragment.SendReplyViewModel_HiltModules;
import com.telrovan.sosyal.fragment.postlikeandrepostuser.PostAndRepostUserFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.postlikeandrepostuser.PostLikesAndRePostViewModel_HiltModules;
import com.telrovan.sosyal.fragment.profil.OtherUserProfileFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.profil.ProfileFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.profil.UserProfileViewModel_HiltModules;
import com.telrovan.sosyal.fragment.profil.like.ProfileLikeFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.profil.like.ProfileLikeViewModel_HiltModules;
import com.telrovan.sosyal.fragment.profil.media.ProfileMediaFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.profil.media.ProfileMediaViewModel_HiltModules;
import com.telrovan.sosyal.fragment.profil.post.ProfilePostFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.profil.post.ProfilePostViewModel_HiltModules;
import com.telrovan.sosyal.fragment.profil.repost.ProfileRepostFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.profil.repost.ProfileRepostViewModel_HiltModules;
import com.telrovan.sosyal.fragment.search.SearchFragmentNew_GeneratedInjector;
import com.telrovan.sosyal.fragment.search.SearchViewModel_HiltModules;
import com.telrovan.sosyal.fragment.signin.SignInFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.signin.SignInViewModel_HiltModules;
import com.telrovan.sosyal.fragment.signup.SignUpFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.signup.SignUpViewModel_HiltModules;
import com.telrovan.sosyal.fragment.splash.SplashFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.splash.SplashViewModel_HiltModules;
import com.telrovan.sosyal.fragment.stories.LiveDetailFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.stories.StoryCreationFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.stories.StoryDetailFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.stories.StoryLikeUsersFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.stories.StoryViewModel_HiltModules;
import com.telrovan.sosyal.fragment.users.UsersFragment_GeneratedInjector;
import com.telrovan.sosyal.fragment.users.UsersViewModel_HiltModules;
import com.telrovan.sosyal.fragment.welcome.WelcomeFragment_GeneratedInjector;
import com.telrovan.sosyal.notification.FirebaseMessageServices_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Set;

import javax.inject.Singleton;

/**
 * Acts only as a namespace: it has no fields or methods of its own, and every component and
 * builder module of the tree is nested here so they all share one enclosing name.
 */
public final class YaayApp_HiltComponents {
  /**
   * Listing ServiceC under subcomponents makes ServiceC.Builder available in any component that
   * installs this module. SingletonC installs it, so services are children of the root graph and
   * see its bindings, such as those from ApiModule.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceBuilderModule {
    /**
     * Lets code that asks for Hilt's general ServiceComponentBuilder receive ServiceC's own
     * builder. The service component manager reaches that builder through the entry point
     * implemented by SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModelC is created below the retained component
   * rather than below an activity. Its view models can therefore use retained-scope and singleton
   * bindings, but never activity or fragment bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelBuilderModule {
    /**
     * Binds Hilt's ViewModelComponentBuilder to ViewModelC.Builder. ActivityC re-exposes this same
     * builder through getViewModelComponentBuilder so the view model factory can reach it.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC the first level under the root on the
   * activity side. ActivityC, ViewModelC and every deeper component are built from it.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedBuilderModule {
    /**
     * Resolves the general retained builder to ActivityRetainedC.Builder. SingletonC hands that
     * builder out through the retained-component builder entry point it implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC is a child of a retained component and can
   * read the view model key set bound there.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityBuilderModule {
    /**
     * Resolves Hilt's ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC exposes it
     * through ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC serves views attached directly to an activity. Views that
   * live inside fragments are served by ViewWithFragmentC instead.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewBuilderModule {
    /**
     * Resolves Hilt's ViewComponentBuilder to ViewC.Builder. ActivityC exposes it through
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC sits under the activity component of its host
   * activity and sees activity-scoped bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentBuilderModule {
    /**
     * Resolves Hilt's FragmentComponentBuilder to FragmentC.Builder. ActivityC exposes it through
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, which makes FragmentC the single path to a ViewWithFragmentC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentBuilderModule {
    /**
     * Resolves Hilt's ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. FragmentC
     * exposes it through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FirebaseMessageServices_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * This is the builder the service component manager requests. It extends Hilt's
     * ServiceComponentBuilder, which receives the service instance before build.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each BindsModule listed here puts one view model's provider into the map that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. The last module adds the
   * factory's own bindings. A view model whose BindsModule is absent here has no provider, even if
   * its key is listed in ActivityRetainedC. Keep this list in step with the KeyModule list there.
   */
  @Subcomponent(
      modules = {
        AccountAndPrivacyViewModel_HiltModules.BindsModule.class,
        BaseViewModel_HiltModules.BindsModule.class,
        CategoryDetailViewModel_HiltModules.BindsModule.class,
        CategoryViewModel_HiltModules.BindsModule.class,
        ChangeEmailViewModel_HiltModules.BindsModule.class,
        ChangePasswordViewModel_HiltModules.BindsModule.class,
        ChangeUserNameViewModel_HiltModules.BindsModule.class,
        EditProfileViewModel_HiltModules.BindsModule.class,
        FollowsAndFollowersViewModel_HiltModules.BindsModule.class,
        ForgetViewModel_HiltModules.BindsModule.class,
        HashtagViewModel_HiltModules.BindsModule.class,
        HomeViewModel_HiltModules.BindsModule.class,
        LanguageViewModel_HiltModules.BindsModule.class,
        LinkDetailViewModel_HiltModules.BindsModule.class,
        MediaDetailViewModel_HiltModules.BindsModule.class,
        MessageViewModel_HiltModules.BindsModule.class,
        MessagesViewModel_HiltModules.BindsModule.class,
        NotificationViewModel_HiltModules.BindsModule.class,
        OnBoardingCategoryViewModel_HiltModules.BindsModule.class,
        OnBoardingFindUserViewModel_HiltModules.BindsModule.class,
        OnBoardingViewModel_HiltModules.BindsModule.class,
        OtpViewModel_HiltModules.BindsModule.class,
        PostDetailViewModel_HiltModules.BindsModule.class,
        PostLikesAndRePostViewModel_HiltModules.BindsModule.class,
        PostViewModel_HiltModules.BindsModule.class,
        ProfileLikeViewModel_HiltModules.BindsModule.class,
        ProfileMediaViewModel_HiltModules.BindsModule.class,
        ProfilePostViewModel_HiltModules.BindsModule.class,
        ProfileRepostViewModel_HiltModules.BindsModule.class,
        SearchViewModel_HiltModules.BindsModule.class,
        SendReplyViewModel_HiltModules.BindsModule.class,
        SharedViewModel_HiltModules.BindsModule.class,
        SignInViewModel_HiltModules.BindsModule.class,
        SignUpViewModel_HiltModules.BindsModule.class,
        SplashViewModel_HiltModules.BindsModule.class,
        StoryViewModel_HiltModules.BindsModule.class,
        StoryViewerActViewModel_HiltModules.BindsModule.class,
        UserProfileViewModel_HiltModules.BindsModule.class,
        UsersViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory uses this builder to open a fresh ViewModelC for each view model it
    // creates. Hilt's ViewModelComponentBuilder receives the SavedStateHandle before build, so
    // that handle is injectable into the view models bound above.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component. Every activity that Hilt injects must have its injector interface
   * among the types implemented here, because injection casts this component to that interface.
   * The four modules add the fragment and view child builders, the activity bindings, and the
   * default view model factory setup.
   */
  @Subcomponent(
      modules = {
        FragmentBuilderModule.class,
        ViewBuilderModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      LanguageSearchActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SearchOnMapActivity_GeneratedInjector,
      MessageActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      PostActivity_GeneratedInjector,
      SignGraphActivity_GeneratedInjector,
      StoryViewerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Returns the ViewModelC builder bound in the parent ActivityRetainedC. Activity and fragment
    // view model factories can then build view model components without holding the retained
    // component directly.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Returns the set of view model class keys bound by the KeyModule entries in
    // ActivityRetainedC. The factory uses this set to separate the view models it must create from
    // those it leaves to the default factory; an empty set would leave every view model to the
    // default factory.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();

    // Obtained from ActivityRetainedC through the activity builder entry point. It receives the
    // activity instance before build, which supplies the activity bindings.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Retained component that persists across configuration changes of one activity. Each KeyModule
   * adds one view model key to the set read by ActivityC.getViewModelKeys, so this list must name
   * the same view models as the BindsModule list in ViewModelC. For example, a view model with a
   * key here but no provider there is routed to Hilt and then has no entry in the map. The
   * lifecycle module supplies the retained lifecycle exposed through the entry point below.
   */
  @Subcomponent(
      modules = {
        AccountAndPrivacyViewModel_HiltModules.KeyModule.class,
        BaseViewModel_HiltModules.KeyModule.class,
        CategoryDetailViewModel_HiltModules.KeyModule.class,
        CategoryViewModel_HiltModules.KeyModule.class,
        ChangeEmailViewModel_HiltModules.KeyModule.class,
        ChangePasswordViewModel_HiltModules.KeyModule.class,
        ChangeUserNameViewModel_HiltModules.KeyModule.class,
        EditProfileViewModel_HiltModules.KeyModule.class,
        FollowsAndFollowersViewModel_HiltModules.KeyModule.class,
        ForgetViewModel_HiltModules.KeyModule.class,
        HashtagViewModel_HiltModules.KeyModule.class,
        HomeViewModel_HiltModules.KeyModule.class,
        LanguageViewModel_HiltModules.KeyModule.class,
        LinkDetailViewModel_HiltModules.KeyModule.class,
        MediaDetailViewModel_HiltModules.KeyModule.class,
        MessageViewModel_HiltModules.KeyModule.class,
        MessagesViewModel_HiltModules.KeyModule.class,
        NotificationViewModel_HiltModules.KeyModule.class,
        OnBoardingCategoryViewModel_HiltModules.KeyModule.class,
        OnBoardingFindUserViewModel_HiltModules.KeyModule.class,
        OnBoardingViewModel_HiltModules.KeyModule.class,
        OtpViewModel_HiltModules.KeyModule.class,
        PostDetailViewModel_HiltModules.KeyModule.class,
        PostLikesAndRePostViewModel_HiltModules.KeyModule.class,
        PostViewModel_HiltModules.KeyModule.class,
        ProfileLikeViewModel_HiltModules.KeyModule.class,
        ProfileMediaViewModel_HiltModules.KeyModule.class,
        ProfilePostViewModel_HiltModules.KeyModule.class,
        ProfileRepostViewModel_HiltModules.KeyModule.class,
        SearchViewModel_HiltModules.KeyModule.class,
        SendReplyViewModel_HiltModules.KeyModule.class,
        SharedViewModel_HiltModules.KeyModule.class,
        SignInViewModel_HiltModules.KeyModule.class,
        SignUpViewModel_HiltModules.KeyModule.class,
        SplashViewModel_HiltModules.KeyModule.class,
        StoryViewModel_HiltModules.KeyModule.class,
        StoryViewerActViewModel_HiltModules.KeyModule.class,
        UserProfileViewModel_HiltModules.KeyModule.class,
        UsersViewModel_HiltModules.KeyModule.class,
        ActivityBuilderModule.class,
        ViewModelBuilderModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached through the retained builder entry point on SingletonC. Each built instance is the
    // parent of the activity and view model components for one activity.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
        ApiModule.class,
        ApplicationContextModule.class,
        ActivityRetainedBuilderModule.class,
        ServiceBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements YaayApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Reached from ActivityC through ViewComponentBuilderEntryPoint. It receives the view before
     * build.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Fragment component and child of ActivityC. Each injected fragment's injector must appear among
   * the implemented types, for the same cast-based injection used by activities. Fragments read
   * activity-scoped bindings from the parent. The fragment entry point lets them reach the default
   * view model factories, which in turn use ActivityC's key set and view model builder.
   */
  @Subcomponent(
      modules = ViewWithFragmentBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements OnBoardingStartFragment_GeneratedInjector,
      AccountAndPrivacyFragment_GeneratedInjector,
      CommunicationPreferencesFragment_GeneratedInjector,
      BlockedAndMuteUserFragment_GeneratedInjector,
      CategoryFragment_GeneratedInjector,
      CategoryDetailFragment_GeneratedInjector,
      ChangeEmailFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ChangeUserNameFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      FollowsAndFollowersFragment_GeneratedInjector,
      ForgetFragment_GeneratedInjector,
      GeneralSettingFragment_GeneratedInjector,
      HashTagFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LinkDetailFragment_GeneratedInjector,
      MediaDetailFragment_GeneratedInjector,
      MessagesFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      NotificationSettingsDetailFragment_GeneratedInjector,
      NotificationSettingsFragment_GeneratedInjector,
      OnBoardingChooseBackgroundPhotoFragment_GeneratedInjector,
      OnBoardingCategoryFragment_GeneratedInjector,
      OnBoardingChooseProfilePhotoFragment_GeneratedInjector,
      OnBoardingFindUserFragment_GeneratedInjector,
      OtpConfirmFragment_GeneratedInjector,
      OtpEntryPhoneNumberFragment_GeneratedInjector,
      PostDetailFragment_GeneratedInjector,
      SendReplyFragment_GeneratedInjector,
      PostAndRepostUserFragment_GeneratedInjector,
      OtherUserProfileFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ProfileLikeFragment_GeneratedInjector,
      ProfileMediaFragment_GeneratedInjector,
      ProfilePostFragment_GeneratedInjector,
      ProfileRepostFragment_GeneratedInjector,
      SearchFragmentNew_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      LiveDetailFragment_GeneratedInjector,
      StoryCreationFragment_GeneratedInjector,
      StoryDetailFragment_GeneratedInjector,
      StoryLikeUsersFragment_GeneratedInjector,
      UsersFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached from ActivityC through FragmentComponentBuilderEntryPoint. It receives the fragment
    // before build.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Carries the same scope annotation as ViewC but is a separate component under FragmentC, so
   * views inside a fragment also see fragment-scoped bindings. Like ViewC, it implements no
   * injector.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached from FragmentC through ViewWithFragmentComponentBuilderEntryPoint. It receives the
     * view before build.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
