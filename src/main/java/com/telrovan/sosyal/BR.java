/*
 * Gives each data-binding variable name a fixed int id. Generated bindings pass that id to
 * setVariable to say which variable a value is for.
 */
package com.telrovan.sosyal;

/**
 * Binding variable ids, as the data-binding compiler writes them: the names in sorted order, "_all"
 * first, numbered from 0. They must match DataBinderMapperImpl.InnerBrLookup, and the Impls'
 * setVariable compares against these numbers as literals.
 */
public class BR {
  /**
   * _all stands for every variable at once, and a change notified with it refreshes all bindings.
   */
  public static final int _all = 0;

  /**
   * Ids follow sorted name order. For example, adding a variable named between agrementItem and
   * commentCount would take id 2 and move every id after it up by one.
   */
  public static final int agrementItem = 1;

  public static final int commentCount = 2;

  public static final int communicationPreferencesItem = 3;

  public static final int content = 4;

  public static final int contentDay = 5;

  public static final int contentHeader = 6;

  public static final int contentImage = 7;

  public static final int contentText = 8;

  public static final int countItem = 9;

  public static final int darkMode = 10;

  public static final int dateModel = 11;

  public static final int dislikeCount = 12;

  public static final int followUserItem = 13;

  public static final int isDisliked = 14;

  public static final int isFollowed = 15;

  public static final int isLiked = 16;

  public static final int isMute = 17;

  public static final int isPinned = 18;

  public static final int isSeenRemainingDate = 19;

  public static final int item = 20;

  public static final int likeCount = 21;

  public static final int linkContent = 22;

  public static final int newCommunicationPreferencesItem = 23;

  public static final int postSurveyOption = 24;

  public static final int profileImage = 25;

  public static final int rePostContentText = 26;

  public static final int repostHeader = 27;

  public static final int result = 28;

  /**
   * searcUserItem must keep exactly the spelling used by the layouts' variable, because the lookup
   * matches by name.
   */
  public static final int searcUserItem = 29;

  public static final int signUpViewModel = 30;

  public static final int userInfo = 31;

  public static final int userName = 32;

  public static final int videoContent = 33;

  /**
   * viewModel is last in sorted order, so it takes the highest id, 34, giving 35 ids counting
   * _all.
   */
  public static final int viewModel = 34;
}
