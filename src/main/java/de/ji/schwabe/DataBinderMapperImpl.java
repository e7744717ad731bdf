/*
 * Builds data-binding objects for this app's layouts. A layout resource id is first turned into a
 * small index through the static layoutIds table. getDataBinder then switches on that index,
 * checks the root view's tag and constructs the matching binding class. getLayoutId works the
 * other way: it turns a root tag back into a resource id by reflection on R.layout, and accepts
 * the id only if layoutIds holds it. convertBrIdToString names property ids through the nested
 * PropertyNames table, and collectDependencies supplies three library mappers for layouts this
 * table lacks. Both tables are filled by static initializers when the class loads.
 */
package de.ji.schwabe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.infoteam.schwindelAppSK.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ButtonBinding;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CloseBinding;
import app.databinding.CompletedCardBinding;
import app.databinding.ConditionalVisibilityBinding;
import app.databinding.ContainerBinding;
import app.databinding.ContentListBinding;
import app.databinding.ContentListBinding2;
import app.databinding.CounterButtonBinding;
import app.databinding.DiagnosisBinding;
import app.databinding.DiagnosisConfirmationBinding;
import app.databinding.DizzinessComplaintsBinding;
import app.databinding.ExerciseDetailBinding;
import app.databinding.ExerciseDialogBinding;
import app.databinding.ExerciseHistoryItemBinding;
import app.databinding.ExerciseListBinding;
import app.databinding.ExerciseOnboardingBinding;
import app.databinding.ExerciseTimerBinding;
import app.databinding.FragmentExercisePreparationBinding;
import app.databinding.ImprintWebBinding;
import app.databinding.InfoCardBinding;
import app.databinding.InstructionItemBinding;
import app.databinding.InstructionPlayerBinding;
import app.databinding.InstructionsBinding;
import app.databinding.ItemDividerBinding;
import app.databinding.ListItemBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.LoadingIndicatorBinding;
import app.databinding.MainLayoutBinding;
import app.databinding.MandatoryInfoBinding;
import app.databinding.MenuDrawerBinding;
import app.databinding.MenuEntryListBinding;
import app.databinding.PlayerControlsBinding;
import app.databinding.PrivacyPolicyBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.ReportBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.SeverityDetailBinding;
import app.databinding.SimpleItemsBinding;
import app.databinding.SwitchItemBinding2;
import app.databinding.SyncStatusBinding;
import app.databinding.TermsBinding;
import app.databinding.TimelineItemBinding;
import app.databinding.ToggleLinearBinding;
import app.databinding.UserDataBinding;
import app.databinding.VertigoTrainingBinding;
import app.databinding.WelcomeBinding;

public class DataBinderMapperImpl extends DataBinderMapper
{
    // Maps layout resource ids to the local index used in getDataBinder.
    public static final SparseIntArray layoutIds;

    /**
     * Returns the mappers of the data-binding base adapters and of the binding collection adapter
     * library, both its core and its RecyclerView part. Layouts and property ids defined in those
     * libraries are resolved by them, not by this class. A new list is built on each call, and its
     * capacity of 3 matches the three entries added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies()
    {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single-root layout in two steps: layoutId to a local index, then index to
     * binding. It returns null when the layout is not in layoutIds. It throws when the root view
     * has no tag, or when the tag is not the exact "layout/<name>_0" string for that layout.
     * Example: R.layout.fragment_report maps to 29, and a root tagged "layout/fragment_report_0"
     * yields a new ReportBinding. The same root tagged "layout/fragment_report_1" throws instead.
     */
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view, final int layoutId)
    {
        // A layout id not registered in the static block reads as 0. It skips the switch and the
        // tag check and reaches the final return null.
        final int localizedLayoutId = DataBinderMapperImpl.layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only once the layout is known, so views of layouts this mapper does
            // not handle are never checked and never cause an exception.
            final Object tag = view.getTag();
            // A known layout with an untagged root cannot be matched to a binding. This raises a
            // RuntimeException instead of returning null, so the caller cannot mistake it for a
            // layout that belongs to another mapper.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows one pattern. The tag must equal the literal for that layout, or
            // an IllegalArgumentException names the layout and includes the tag received. Case
            // numbers must agree with the indices put into layoutIds. A case with a number the
            // table never stores can't be reached, and a stored index without a case ends in the
            // default branch.
            switch (localizedLayoutId) {
                // The table filled by the static block uses only 1 to 48, and each of those has a
                // case below. So this branch runs only for an index placed in layoutIds without a
                // matching case.
                default: {
                    return null;
                }
                // Cases are listed from the highest index down. Their order has no effect, since a
                // switch jumps straight to the matching label.
                case 48: {
                    // equals is called on the string literal, not on the tag. A tag of any type is
                    // therefore compared without a cast, and a non-String tag simply fails the
                    // match and reaches the throw.
                    if ("layout/switch_item_0".equals(tag)) {
                        return new SwitchItemBinding2(bindingComponent, view);
                    }
                    // Intrinsics.stringPlus appends the tag's string form to the message. The tag
                    // cannot be null here, because the null case was rejected before the switch.
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for switch_item is invalid. Received: ", tag));
                }
                case 47: {
                    if ("layout/simple_item_0".equals(tag)) {
                        return new InfoCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for simple_item is invalid. Received: ", tag));
                }
                case 46: {
                    if ("layout/simple_check_item_0".equals(tag)) {
                        return new ItemDividerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for simple_check_item is invalid. Received: ", tag));
                }
                case 45: {
                    if ("layout/report_empty_state_0".equals(tag)) {
                        return new ToggleLinearBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for report_empty_state is invalid. Received: ", tag));
                }
                case 44: {
                    if ("layout/layout_tebonin_logo_with_title_0".equals(tag)) {
                        return new ConditionalVisibilityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_tebonin_logo_with_title is invalid. Received: ", tag));
                }
                case 43: {
                    if ("layout/layout_menu_entry_0".equals(tag)) {
                        return new ListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_menu_entry is invalid. Received: ", tag));
                }
                case 42: {
                    if ("layout/layout_menu_0".equals(tag)) {
                        return new MenuEntryListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_menu is invalid. Received: ", tag));
                }
                case 41: {
                    if ("layout/layout_loading_indicator_0".equals(tag)) {
                        return new LoadingIndicatorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_loading_indicator is invalid. Received: ", tag));
                }
                case 40: {
                    if ("layout/item_timer_exercise_0".equals(tag)) {
                        // Each branch constructs a new binding on every call; nothing is cached.
                        // Two calls with the same view yield two separate binding objects.
                        return new CardItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_timer_exercise is invalid. Received: ", tag));
                }
                case 39: {
                    if ("layout/item_text_instructions_0".equals(tag)) {
                        return new InstructionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_text_instructions is invalid. Received: ", tag));
                }
                case 38: {
                    if ("layout/item_exercise_overview_0".equals(tag)) {
                        return new ExerciseDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exercise_overview is invalid. Received: ", tag));
                }
                case 37: {
                    if ("layout/item_exercise_basic_information_0".equals(tag)) {
                        return new TimelineItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exercise_basic_information is invalid. Received: ", tag));
                }
                case 36: {
                    if ("layout/item_complaint_vertigo_0".equals(tag)) {
                        return new CardItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_complaint_vertigo is invalid. Received: ", tag));
                }
                case 35: {
                    if ("layout/fragment_welcome_0".equals(tag)) {
                        return new WelcomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_welcome is invalid. Received: ", tag));
                }
                case 34: {
                    if ("layout/fragment_vertigo_severity_rating_0".equals(tag)) {
                        return new DizzinessComplaintsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_vertigo_severity_rating is invalid. Received: ", tag));
                }
                case 33: {
                    if ("layout/fragment_vertigo_help_0".equals(tag)) {
                        return new SeverityDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_vertigo_help is invalid. Received: ", tag));
                }
                case 32: {
                    if ("layout/fragment_user_data_0".equals(tag)) {
                        return new UserDataBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_user_data is invalid. Received: ", tag));
                }
                case 31: {
                    if ("layout/fragment_tutorial_0".equals(tag)) {
                        return new MainLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_tutorial is invalid. Received: ", tag));
                }
                case 30: {
                    if ("layout/fragment_text_instructions_0".equals(tag)) {
                        return new ContentListBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_text_instructions is invalid. Received: ", tag));
                }
                case 29: {
                    if ("layout/fragment_report_0".equals(tag)) {
                        // The binding's constructor receives the same component and root view that
                        // were passed in. The mapper adds nothing to them and only picks the
                        // class.
                        return new ReportBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_report is invalid. Received: ", tag));
                }
                case 28: {
                    if ("layout/fragment_profile_warning_0".equals(tag)) {
                        return new LinearContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_warning is invalid. Received: ", tag));
                }
                case 27: {
                    if ("layout/fragment_profile_and_settings_0".equals(tag)) {
                        return new SettingsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_and_settings is invalid. Received: ", tag));
                }
                case 26: {
                    if ("layout/fragment_perform_exercise_0".equals(tag)) {
                        return new ExerciseTimerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_perform_exercise is invalid. Received: ", tag));
                }
                case 25: {
                    if ("layout/fragment_overview_legend_0".equals(tag)) {
                        return new CloseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_overview_legend is invalid. Received: ", tag));
                }
                case 24: {
                    if ("layout/fragment_overview_0".equals(tag)) {
                        return new ExerciseHistoryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_overview is invalid. Received: ", tag));
                }
                case 23: {
                    if ("layout/fragment_instruction_video_0".equals(tag)) {
                        return new InstructionPlayerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_instruction_video is invalid. Received: ", tag));
                }
                case 22: {
                    if ("layout/fragment_imprint_0".equals(tag)) {
                        return new ImprintWebBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_imprint is invalid. Received: ", tag));
                }
                case 21: {
                    if ("layout/fragment_help_and_information_0".equals(tag)) {
                        return new ContentListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_help_and_information is invalid. Received: ", tag));
                }
                case 20: {
                    if ("layout/fragment_general_instructions_0".equals(tag)) {
                        return new InstructionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_general_instructions is invalid. Received: ", tag));
                }
                case 19: {
                    if ("layout/fragment_exercise_warning_0".equals(tag)) {
                        return new CounterButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exercise_warning is invalid. Received: ", tag));
                }
                case 18: {
                    if ("layout/fragment_exercise_question_0".equals(tag)) {
                        return new VertigoTrainingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exercise_question is invalid. Received: ", tag));
                }
                case 17: {
                    if ("layout/fragment_exercise_preparation_0".equals(tag)) {
                        return new FragmentExercisePreparationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exercise_preparation is invalid. Received: ", tag));
                }
                case 16: {
                    if ("layout/fragment_exercise_pause_0".equals(tag)) {
                        return new ContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exercise_pause is invalid. Received: ", tag));
                }
                case 15: {
                    if ("layout/fragment_exercise_overview_0".equals(tag)) {
                        return new ExerciseListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exercise_overview is invalid. Received: ", tag));
                }
                case 14: {
                    if ("layout/fragment_exercise_onboarding_0".equals(tag)) {
                        return new ExerciseOnboardingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exercise_onboarding is invalid. Received: ", tag));
                }
                case 13: {
                    if ("layout/fragment_exercise_finished_0".equals(tag)) {
                        return new CompletedCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exercise_finished is invalid. Received: ", tag));
                }
                case 12: {
                    if ("layout/fragment_download_0".equals(tag)) {
                        return new SyncStatusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_download is invalid. Received: ", tag));
                }
                case 11: {
                    if ("layout/fragment_diagnosis_warning_0".equals(tag)) {
                        return new ButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_diagnosis_warning is invalid. Received: ", tag));
                }
                case 10: {
                    if ("layout/fragment_diagnosis_confirmation_0".equals(tag)) {
                        return new DiagnosisConfirmationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_diagnosis_confirmation is invalid. Received: ", tag));
                }
                case 9: {
                    if ("layout/fragment_diagnosis_changer_0".equals(tag)) {
                        return new RecyclerListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_diagnosis_changer is invalid. Received: ", tag));
                }
                case 8: {
                    if ("layout/fragment_diagnosis_0".equals(tag)) {
                        return new DiagnosisBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_diagnosis is invalid. Received: ", tag));
                }
                case 7: {
                    if ("layout/fragment_data_privacy_0".equals(tag)) {
                        return new PrivacyPolicyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_data_privacy is invalid. Received: ", tag));
                }
                case 6: {
                    if ("layout/fragment_agb_and_privacy_0".equals(tag)) {
                        return new SimpleItemsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_agb_and_privacy is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/fragment_agb_0".equals(tag)) {
                        return new TermsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_agb is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/fragment_ad_0".equals(tag)) {
                        return new ExerciseDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_ad is invalid. Received: ", tag));
                }
                case 3: {
                    if ("layout/fragment_about_tebonin_0".equals(tag)) {
                        return new MandatoryInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_about_tebonin is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/custom_controls_0".equals(tag)) {
                        return new PlayerControlsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for custom_controls is invalid. Received: ", tag));
                }
                // Index 1 is the lowest in use. No case 0 exists, because 0 marks a layout the
                // table does not hold.
                case 1: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MenuDrawerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_main is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for layout ids not in layoutIds. A null result marks the layout as not
        // handled by this mapper, and the data-binding runtime then consults other mappers such as
        // those returned by collectDependencies.
        return null;
    }
    
    /**
     * Used for layouts whose root is several views. A null or empty array yields null at once. For
     * a layout in layoutIds, the first view must carry a tag, or a RuntimeException is thrown.
     * Once that check passes, null is returned for every layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] views, final int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // The table lookup comes first, so a layout unknown here never has its views inspected.
        // Only views[0] is examined; the tags of any further views are not read.
        if (DataBinderMapperImpl.layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    
    @Override
    public String convertBrIdToString(final int localId) {
        // Looks the id up in PropertyNames. Any id outside 0 to 23 yields null, since
        // SparseArray.get returns null for a missing key. Example: 23 gives "viewModel" and 0
        // gives "_all".
        return PropertyNames.propertyNames.get(localId);
    }
    
    /**
     * Turns a root tag of the form "layout/<name>_0" back into the layout id, or 0 when the tag
     * names no layout of this app.
     */
    @Override
    public int getLayoutId(final String tag) {
        // Rejects tags that cannot be root tags before any reflection runs. The prefix and suffix
        // cannot overlap. The shortest string that passes both tests is "layout/_0", whose name
        // part is empty and is turned away by getField below.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Cuts off the 7-character prefix and the 2-character suffix, so
            // "layout/fragment_report_0" becomes "fragment_report". It then reads the static int
            // field of that name from R.layout; getInt(null) works because the field is static. An
            // empty or unknown name makes getField throw, and the catch below handles it.
            final int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // R.layout can hold fields for layouts that have no binding here. Checking layoutIds
            // rejects those, so every nonzero result is an id that getDataBinder can build.
            return DataBinderMapperImpl.layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    static {
        (layoutIds = new SparseIntArray(48)).put(R.layout.activity_main, 1);
        // Entries are sorted by layout name and get consecutive indices 1 to 48; the capacity of
        // 48 given above equals the entry count. A new layout needs an unused positive index here
        // and a case with that number in getDataBinder. getLayoutId then picks it up through
        // R.layout with no further change.
        DataBinderMapperImpl.layoutIds.put(R.layout.custom_controls, 2);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_about_tebonin, 3);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_ad, 4);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_agb, 5);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_agb_and_privacy, 6);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_data_privacy, 7);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_diagnosis, 8);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_diagnosis_changer, 9);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_diagnosis_confirmation, 10);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_diagnosis_warning, 11);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_download, 12);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_exercise_finished, 13);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_exercise_onboarding, 14);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_exercise_overview, 15);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_exercise_pause, 16);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_exercise_preparation, 17);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_exercise_question, 18);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_exercise_warning, 19);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_general_instructions, 20);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_help_and_information, 21);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_imprint, 22);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_instruction_video, 23);
        // Like each put in this block, this pairs with the switch case of the same number. Index
        // 24 is matched against the tag "layout/fragment_overview_0".
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_overview, 24);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_overview_legend, 25);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_perform_exercise, 26);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_profile_and_settings, 27);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_profile_warning, 28);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_report, 29);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_text_instructions, 30);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_tutorial, 31);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_user_data, 32);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_vertigo_help, 33);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_vertigo_severity_rating, 34);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_welcome, 35);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_complaint_vertigo, 36);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_exercise_basic_information, 37);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_exercise_overview, 38);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_text_instructions, 39);
        DataBinderMapperImpl.layoutIds.put(R.layout.item_timer_exercise, 40);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_loading_indicator, 41);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_menu, 42);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_menu_entry, 43);
        DataBinderMapperImpl.layoutIds.put(R.layout.layout_tebonin_logo_with_title, 44);
        DataBinderMapperImpl.layoutIds.put(R.layout.report_empty_state, 45);
        DataBinderMapperImpl.layoutIds.put(R.layout.simple_check_item, 46);
        DataBinderMapperImpl.layoutIds.put(R.layout.simple_item, 47);
        // This is the highest index, 48, which also equals the number of entries, since the
        // indices have no gaps.
        DataBinderMapperImpl.layoutIds.put(R.layout.switch_item, 48);
    }
    
    // Maps binding property ids to their property names.
    public static class PropertyNames
    {
        /**
         * Keys are property ids and values are their names. Id 0 holds "_all", the data-binding
         * name that stands for every property of a binding at once. Ids 1 to 23 follow in
         * alphabetical order of name, and the capacity of 24 equals the entry count.
         */
        public static final SparseArray<String> propertyNames;
        static {
            (propertyNames = new SparseArray<String>(24)).put(0, "_all");
            PropertyNames.propertyNames.put(1, "age");
            PropertyNames.propertyNames.put(2, "alpha");
            PropertyNames.propertyNames.put(3, "benignVertigoText");
            PropertyNames.propertyNames.put(4, "buttonTextRes");
            PropertyNames.propertyNames.put(5, "currentStep");
            PropertyNames.propertyNames.put(6, "drawableRes");
            PropertyNames.propertyNames.put(7, "errorTitle");
            PropertyNames.propertyNames.put(8, "gender");
            PropertyNames.propertyNames.put(9, "hasNotEncounteredError");
            PropertyNames.propertyNames.put(10, "hasQuestion");
            PropertyNames.propertyNames.put(11, "hasSelectedDiagnosis");
            PropertyNames.propertyNames.put(12, "inputComplete");
            PropertyNames.propertyNames.put(13, "isVisible");
            PropertyNames.propertyNames.put(14, "nextButtonEnabled");
            PropertyNames.propertyNames.put(15, "nextTimeSelection");
            PropertyNames.propertyNames.put(16, "previousTimeSelection");
            PropertyNames.propertyNames.put(17, "questionTextRes");
            PropertyNames.propertyNames.put(18, "showAcuteVertigoAsSelected");
            PropertyNames.propertyNames.put(19, "showBenignVertigoAsSelected");
            PropertyNames.propertyNames.put(20, "showChronicVertigoAsSelected");
            PropertyNames.propertyNames.put(21, "showFirstStep");
            PropertyNames.propertyNames.put(22, "showQuestionAnsweredText");
            // viewModel is the last and highest id, 23. convertBrIdToString returns null for any
            // id above it.
            PropertyNames.propertyNames.put(23, "viewModel");
        }
    }
}
