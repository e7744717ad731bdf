/*
 * Holds the integer ids that data binding uses to name bindable properties when it maps and
 * notifies them. _all, 0, stands for every property at once. The others run from 1 to 23 without
 * gaps, in alphabetical order of their names, so each name has its own id.
 */
package com.infoteam.schwindelAppSK;

/**
 * The bindable property ids, as listed in DataBinderMapperImpl.PropertyNames.
 */
public class BR {
  /**
   * No named property here shares this zero id.
   */
  public static final int _all = 0;
  public static final int age = 1;
  public static final int alpha = 2;
  public static final int benignVertigoText = 3;
  public static final int buttonTextRes = 4;
  public static final int currentStep = 5;
  public static final int drawableRes = 6;
  public static final int errorTitle = 7;
  public static final int gender = 8;
  public static final int hasNotEncounteredError = 9;
  public static final int hasQuestion = 10;
  public static final int hasSelectedDiagnosis = 11;
  public static final int inputComplete = 12;
  public static final int isVisible = 13;
  public static final int nextButtonEnabled = 14;
  public static final int nextTimeSelection = 15;
  public static final int previousTimeSelection = 16;
  public static final int questionTextRes = 17;
  public static final int showAcuteVertigoAsSelected = 18;
  public static final int showBenignVertigoAsSelected = 19;
  public static final int showChronicVertigoAsSelected = 20;
  public static final int showFirstStep = 21;
  public static final int showQuestionAnsweredText = 22;
  public static final int viewModel = 23;
}
