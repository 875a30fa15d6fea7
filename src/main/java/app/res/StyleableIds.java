/*
 * Keeps static lookup tables of integer ids. Each public int array lists the ids of one named
 * group, and each int constant gives a slot within the array whose name it starts with, so a
 * reader takes an id as Spinner[Spinner_index1], which yields 2130968612. There are no methods and
 * no instance state; every array is built once when the class initializes, and each initializer
 * uses only literals, so the order of declaration never changes a value. In every array the values
 * climb strictly from first to last, and every index constant falls within the length of the array
 * it names.
 */
package app.res;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance holds nothing because every member is static.
 */
public final class StyleableIds {

    /**
     * Holds 29 ids, so its valid slots run 0 to 28. An id can recur in other arrays at a different
     * slot: 2130969026 sits at slot 13 here but at slot 3 in ActionMode, so a slot number means
     * something only for the array it was counted in. The final modifier fixes the reference, not
     * the elements, so a write such as ActionBar[0] = x would be seen by every reader of this
     * shared array.
     */
    public static final int[] ActionBar = {2130968649, 2130968656, 2130968657, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968871, 2130968897, 2130968898, 2130968927, 2130969026, 2130969033, 2130969041, 2130969042, 2130969045, 2130969063, 2130969083, 2130969220, 2130969335, 2130969391, 2130969408, 2130969409, 2130969542, 2130969546, 2130969659, 2130969671};
    /**
     * A single-element array: slot 0 is the only valid index, and reading any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] ActionBarLayout = {16842931};
    public static final int[] ActionMenuItemView = {16843071};
    /**
     * Created with length zero, so a loop over it runs no iterations and any indexed read throws
     * ArrayIndexOutOfBoundsException. No index constant refers to it.
     */
    public static final int[] ActionMenuView = new int[0];
    /**
     * Six ids. Five of them, 2130968649, 2130968656, 2130969026, 2130969546 and 2130969671, also
     * appear in ActionBar. Only the first two keep the same slots, 0 and 1, in both arrays.
     */
    public static final int[] ActionMode = {2130968649, 2130968656, 2130968788, 2130969026, 2130969546, 2130969671};
    public static final int[] ActivityChooserView = {2130968952, 2130969069};
    public static final int[] AlertDialog = {16842994, 2130968708, 2130968709, 2130969209, 2130969210, 2130969331, 2130969493, 2130969499};
    /**
     * Its six values equal those of StateListDrawableItem element by element. The two initializers
     * still create separate array objects, so a write into one leaves the other unchanged, and
     * comparing them with == gives false.
     */
    public static final int[] AlignmentContext = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] AuthenticatorAccountDataSet = {16842960, 16843161};
    public static final int[] AuthenticatorPreferences = {16843161, 16843849, 16843850, 16843851};
    /**
     * Eight ids, slots 0 to 7, each named by an AuthenticatorType_index constant below. Slot 3
     * holds 2130968927, an id that recurs in many arrays here at other slots: slot 12 of
     * ActionBar, slot 1 of KeyTrigger and slot 6 of Spinner.
     */
    public static final int[] AuthenticatorType = {16842964, 16843919, 16844096, 2130968927, 2130968953, 2130969199, 2130969200, 2130969534};
    public static final int[] BaselinePosition = {2130969528, 2130969529, 2130969531, 2130969532};
    public static final int[] BottomNavigationView = {2130969188, 2130969189};
    public static final int[] ButtonBarLayout = {16843033, 2130969519, 2130969657, 2130969658};
    public static final int[] ChooserActivity = {16843074, 2130969652, 2130969653, 2130969654};
    public static final int[] CompoundButton = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * The ids 2130969002, 2130969011, 2130969594 and 2130969628 appear here as well as at the end
     * of TabLayout, where they fill slots 12 to 15.
     */
    public static final int[] CoordinatorLayout = {16842804, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968909, 2130968910, 2130968911, 2130968912, 2130968914, 2130968915, 2130968916, 2130968917, 2130968930, 2130968978, 2130969002, 2130969011, 2130969109, 2130969202, 2130969594, 2130969628};
    /**
     * Holds well over a hundred ids, and no index constant below names a slot in it. Any position
     * used with it must be counted by hand, and inserting a value moves every later id up by one.
     */
    public static final int[] CoordinatorLayout_Layout = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968618, 2130968619, 2130968620, 2130968621, 2130968641, 2130968683, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968710, 2130968711, 2130968738, 2130968747, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968809, 2130968810, 2130968816, 2130968842, 2130968888, 2130968893, 2130968894, 2130968902, 2130968904, 2130968919, 2130968920, 2130968923, 2130968924, 2130968926, 2130969041, 2130969057, 2130969205, 2130969206, 2130969207, 2130969208, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969363, 2130969364, 2130969365, 2130969390, 2130969392, 2130969424, 2130969426, 2130969427, 2130969428, 2130969465, 2130969468, 2130969470, 2130969471, 2130969510, 2130969511, 2130969559, 2130969605, 2130969607, 2130969608, 2130969609, 2130969611, 2130969612, 2130969613, 2130969614, 2130969622, 2130969623, 2130969673, 2130969674, 2130969675, 2130969676, 2130969713, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737};
    public static final int[] CustomAttribute = {2130968650, 2130968660, 2130968662, 2130969043, 2130969271, 2130969342, 2130969712};
    /**
     * Nine ids, slots 0 to 8. The CustomTextView_index constants name slots 1 through 8, so
     * CustomTextView_index1 reads 2130969031 and CustomTextView_index8 reads the last value,
     * 2130969689.
     */
    public static final int[] CustomTextView = {16843065, 2130969031, 2130969064, 2130969284, 2130969482, 2130969484, 2130969684, 2130969687, 2130969689};
    public static final int[] DialogTitle_Icon = {2130968658, 2130968927, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130969034, 2130969356, 2130969358, 2130969359};
    public static final int[] Divider = {2130969078};
    /**
     * Eighteen ids, slots 0 to 17. DrawerArrowToggle_index16 reads 2130969475. Its ids 2130969356,
     * 2130969358, 2130969359 and 2130969362 sit at slots 12 to 15 here but form the whole of
     * MaterialShapeDrawable at slots 0 to 3.
     */
    public static final int[] DrawerArrowToggle = {16843039, 16843840, 2130968658, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968676, 2130968677, 2130968678, 2130969018, 2130969356, 2130969358, 2130969359, 2130969362, 2130969475, 2130969478};
    public static final int[] EditableTextView = {2130968627};
    public static final int[] ExtendedFloatingActionButton = {16843071, 16843072, 2130968715, 2130968716, 2130968717, 2130968719, 2130968720, 2130968721, 2130968833, 2130968834, 2130968836, 2130968837, 2130968839};
    /**
     * Forty-two ids, slots 0 to 41; FilterTextView_index41 names the last one, 2130969633. Adding
     * an id before slot 41 would move every later id up one slot while the index constants keep
     * their literal numbers. Each constant past the insertion point would then read its
     * neighbour's id.
     */
    public static final int[] FilterTextView = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968741, 2130968742, 2130968745, 2130968746, 2130968748, 2130968749, 2130968750, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968763, 2130968764, 2130968765, 2130968767, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968942, 2130969032, 2130969046, 2130969051, 2130969449, 2130969475, 2130969478, 2130969489, 2130969624, 2130969633};
    public static final int[] FlexboxLayout = {2130968740, 2130968759, 2130968760, 2130968761, 2130969472, 2130969500, 2130969502};
    public static final int[] FlexboxLayout_Layout = {2130969065, 2130969067, 2130969068};
    public static final int[] FloatingActionButton = {2130968777, 2130968780};
    public static final int[] FloatingActionButton_Behavior_Layout = {2130968778, 2130969262, 2130969473};
    public static final int[] FontFamily = {2130968792, 2130968793, 2130968840, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968964, 2130969013, 2130969275, 2130969455, 2130969457, 2130969535, 2130969659, 2130969661, 2130969662, 2130969672};
    public static final int[] FontFamilyFont = {2130969118, 2130969119};
    public static final int[] ForegroundLinearLayout = {16843173, 16843551, 16844359, 2130968628, 2130969105};
    public static final int[] GradientColor = {16843015, 2130968706, 2130968712, 2130968713};
    /**
     * A long list whose tail shares the run starting at 2130969120 with
     * GradientColor_android_item, GradientTextColorItem and MenuGroup. Each of these is a separate
     * array, so an edit to the shared run changes only the list it is made in.
     */
    public static final int[] GradientColorItem = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968632, 2130968665, 2130968666, 2130968667, 2130968733, 2130968822, 2130968823, 2130968908, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969167, 2130969168, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969181, 2130969191, 2130969317, 2130969318, 2130969372, 2130969380, 2130969388, 2130969418, 2130969419, 2130969420, 2130969692, 2130969694, 2130969696, 2130969718};
    public static final int[] GradientColor_android_item = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968665, 2130968666, 2130968667, 2130968733, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968819, 2130968822, 2130968823, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969111, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969167, 2130969168, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969181, 2130969186, 2130969191};
    public static final int[] GradientTextColor = {2130968825, 2130969384};
    public static final int[] GradientTextColorItem = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968632, 2130968665, 2130968666, 2130968667, 2130968733, 2130968818, 2130968822, 2130968823, 2130968887, 2130968908, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969162, 2130969163, 2130969164, 2130969165, 2130969167, 2130969168, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969181, 2130969191, 2130969317, 2130969318, 2130969372, 2130969380, 2130969388, 2130969420, 2130969694, 2130969696};
    public static final int[] HintRequest = {2130969104, 2130969533};
    public static final int[] IconicsImageView = {16842931, 2130969115, 2130969116, 2130969117, 2130969166, 2130969179, 2130969180};
    public static final int[] KeyPath = {2130968639, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968872, 2130968873, 2130968874, 2130969281};
    public static final int[] KeyTimeCycle = {2130968637, 2130968638, 2130968663, 2130968795, 2130968913, 2130969017, 2130969509, 2130969640};
    public static final int[] KeyTrigger = {2130968791, 2130968927, 2130968962, 2130969032, 2130969489, 2130969497};
    public static final int[] LinearProgressIndicator = {2130968668, 2130968669};
    /**
     * Seventeen ids, slots 0 to 16, with no index constant below. Slot 0 holds 16842766, the same
     * first value as OnClick, SignInButton and TabSliderItem.
     */
    public static final int[] Maintab_bottomnav_bottom_item = {16842766, 2130968658, 2130968659, 2130968682, 2130968927, 2130968942, 2130968970, 2130968971, 2130969032, 2130969044, 2130969273, 2130969407, 2130969449, 2130969475, 2130969478, 2130969489, 2130969705};
    /**
     * One id, so LinearProgressIndicator_LinearProgressIndicatorAnimatorSet_index0 is its only
     * valid slot. That value, 2130968668, equals LinearProgressIndicator[0].
     */
    public static final int[] LinearProgressIndicator_LinearProgressIndicatorAnimatorSet = {2130968668};
    public static final int[] Layout = {2130969092, 2130969203};
    public static final int[] Marker = {2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009};
    public static final int[] MaterialCalendar = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969001, 2130969010, 2130969011, 2130969012, 2130969701};
    public static final int[] MaterialCalendarItem = {16843017, 16843264, 2130969014};
    public static final int[] MaterialCardView = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] MaterialCardView_Chip = {16843173, 16844052};
    public static final int[] MaterialDivider = {2130968630, 2130968679, 2130968699, 2130968841, 2130968862, 2130969058, 2130969059, 2130969060, 2130969061, 2130969354, 2130969451, 2130969452, 2130969453, 2130969720};
    public static final int[] MaterialShapeDrawable = {2130969356, 2130969358, 2130969359, 2130969362};
    public static final int[] MaterialShapeDrawable_ShapePadding = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968864, 2130969016, 2130969317, 2130969319, 2130969692, 2130969694, 2130969696};
    public static final int[] MaterialSwitch = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968864, 2130969016, 2130969317, 2130969319, 2130969694, 2130969696, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726};
    public static final int[] MaterialTextAppearance = {2130968864, 2130968908, 2130969016, 2130969102, 2130969319, 2130969372, 2130969374, 2130969375, 2130969376, 2130969377, 2130969503, 2130969694};
    /**
     * Its first sixteen ids are the same as MaterialSwitch's. After that this array runs
     * 2130969721 to 2130969725 while MaterialSwitch runs 2130969722 to 2130969726, so slot 16
     * reads 2130969721 here but 2130969722 there.
     */
    public static final int[] MaterialTextView = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968864, 2130969016, 2130969317, 2130969319, 2130969694, 2130969696, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725};
    public static final int[] MaterialToolbar = {2130969016, 2130969319, 2130969320, 2130969321, 2130969344, 2130969346, 2130969347, 2130969698, 2130969699, 2130969700, 2130969715, 2130969716, 2130969717};
    public static final int[] MenuGroup = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968665, 2130968666, 2130968667, 2130968733, 2130968822, 2130968823, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969167, 2130969168, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969181, 2130969191, 2130969272, 2130969277, 2130969283, 2130969287};
    public static final int[] MenuItem = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968898, 2130968903, 2130969278, 2130969488};
    public static final int[] MenuItemView = {16842931, 16842996, 16842997, 16843137};
    public static final int[] MockView = {2130969062, 2130969066};
    public static final int[] MockView_internal = {16843436, 16843437};
    public static final int[] Motion = {2130968651, 2130968652, 2130968653, 2130968654};
    public static final int[] MotionHelper = {2130969239, 2130969240, 2130969241, 2130969242, 2130969243};
    public static final int[] NavAction = {16843296};
    /**
     * Twenty-one ids, slots 0 to 20. NavArgument_index20 reads the last one, 2130969537.
     */
    public static final int[] NavArgument = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968658, 2130968659, 2130968850, 2130968927, 2130969045, 2130969047, 2130969048, 2130969049, 2130969052, 2130969053, 2130969449, 2130969475, 2130969478, 2130969536, 2130969537};
    public static final int[] NavDeepLink = {2130968739, 2130969472, 2130969502};
    /**
     * Ten ids, slots 0 to 9. NavGraphNavigator_index1 reads 2130968875, and
     * NavGraphNavigator_index9 reads the last one, 2130969740.
     */
    public static final int[] NavGraphNavigator = {16843277, 2130968875, 2130968876, 2130968877, 2130968878, 2130969341, 2130969425, 2130969738, 2130969739, 2130969740};
    /**
     * Ten ids, slots 0 to 9, and the NavHostFragment_index constants cover all ten. Slots 0 to 3
     * hold 16843191 through 16843194, a run that NavArgument keeps one slot later, at 1 to 4. So
     * NavHostFragment_index0 and NavArgument_index1 read the same id.
     */
    public static final int[] NavHostFragment = {16843191, 16843192, 16843193, 16843194, 2130969076, 2130969085, 2130969086, 2130969093, 2130969094, 2130969098};
    /**
     * Twelve ids, slots 0 to 11. Slot 6 holds the first value above the 2130968745 run,
     * 2130969449.
     */
    public static final int[] NavInclude = {16843237, 2130968718, 2130968741, 2130968743, 2130968744, 2130968745, 2130969449, 2130969475, 2130969478, 2130969530, 2130969536, 2130969537};
    /**
     * Holds the same two values as NavigationBarItemView but in a separate array object.
     * NavigationBarActiveIndicator_index0 and NavigationBarItemView_index0 both read 2130968712,
     * each from its own array.
     */
    public static final int[] NavigationBarActiveIndicator = {2130968712, 2130969706};
    public static final int[] NavigationBarItemView = {2130968712, 2130969706};
    public static final int[] NavigationBarView = {2130969475, 2130969478};
    /**
     * Differs from NavigationView_android_menu only at slot 0, 16843958 here and 16842804 there.
     * Slots 1 and 2 hold the same ids in both, so NavigationView_index1 and
     * NavigationView_android_menu_index1 read the same value.
     */
    public static final int[] NavigationView = {16843958, 16844159, 2130969202};
    public static final int[] NavigationView_android_menu = {16842804, 16844159, 2130969202};
    public static final int[] NavigationView_behavior = {2130968779, 2130969103};
    public static final int[] NavigationView_itemTextAppearance = {2130969334, 2130969543, 2130969660};
    public static final int[] OnClick = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] OnSwipe = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968629, 2130968826, 2130969052, 2130969053, 2130969343, 2130969483, 2130969678};
    public static final int[] PopupAnimation = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969406, 2130969540};
    public static final int[] PopupWindow = {2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293};
    public static final int[] PopupWindowBackgroundState = {2130968631, 2130968632, 2130968908, 2130969316, 2130969318, 2130969372, 2130969418, 2130969419, 2130969420, 2130969694};
    public static final int[] Preference = {2130969345, 2130969348};
    public static final int[] PreferenceFragment = {2130968635, 2130968863, 2130969111, 2130969294, 2130969317, 2130969490};
    public static final int[] PreferenceFragmentCompat = {2130968879, 2130969112};
    public static final int[] PreferenceHeader = {2130969591, 2130969592, 2130969593};
    public static final int[] PreferenceImageView = {2130968658, 2130968927, 2130969075, 2130969080, 2130969081, 2130969084, 2130969096, 2130969097, 2130969098, 2130969108, 2130969279};
    public static final int[] PreferenceRecyclerViewFastScroll = {2130969025, 2130969280};
    public static final int[] Preference_android_layout = {16842964, 16842973, 16843039, 2130968927, 2130969025, 2130969075, 2130969077, 2130969079, 2130969080, 2130969081, 2130969082, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969095, 2130969098, 2130969279, 2130969475, 2130969478};
    public static final int[] PreferenceTheme = {2130968776, 2130969590};
    public static final int[] Preference_widget_checkboxPreference = {2130968640, 2130968905, 2130968906, 2130968907, 2130969201, 2130969268, 2130969276, 2130969322, 2130969339, 2130969350, 2130969450, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969679, 2130969680, 2130969681};
    public static final int[] Preference_widget_preferenceLayoutChild = {16843126, 16843465, 2130969353};
    public static final int[] Preference_widget_preferenceLayoutChild_iosPreferenceLayoutChild = {2130969527};
    public static final int[] Preference_widget_seekBarPreference = {16842972, 16843551, 2130969154, 2130969317, 2130969718};
    public static final int[] PropertySet = {2130969262};
    public static final int[] QuickContactBadge = {2130969285, 2130969711};
    public static final int[] RadioButton = {2130969355, 2130969361};
    public static final int[] RecycleListView = {16842948, 16842987, 16842993, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130969113, 2130969440, 2130969508, 2130969520};
    public static final int[] RecyclerView = {2130969071};
    public static final int[] RoundedImageView = {2130968675};
    public static final int[] ScrimInsetsFrameLayout = {16842970, 16843039, 16843296, 16843364, 2130968781, 2130968817, 2130968880, 2130969022, 2130969054, 2130969110, 2130969421, 2130969422, 2130969463, 2130969464, 2130969541, 2130969550, 2130969719};
    /**
     * Ten ids from 2130968845 to 2130968855, skipping 2130968850. For that reason
     * SearchView_index5 reads 2130968851 rather than the value one above slot 4's 2130968849.
     */
    public static final int[] SearchView = {2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855};
    public static final int[] ShapeAppearance = {2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130969475, 2130969478, 2130969536, 2130969537};
    public static final int[] SignInButton = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969023, 2130969024, 2130969106, 2130969107, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969649, 2130969650, 2130969651, 2130969655, 2130969684, 2130969685, 2130969686, 2130969688};
    public static final int[] SnackbarLayout = {2130969505, 2130969506, 2130969507};
    /**
     * Eight ids, slots 0 to 7. Slot 0 holds 16843039, which also opens DrawerArrowToggle and sits
     * at slot 4 of FilterTextView.
     */
    public static final int[] Spinner = {16843039, 2130968612, 2130968633, 2130968655, 2130968658, 2130968659, 2130968927, 2130969269};
    public static final int[] State = {16842930, 16843126, 16843131, 16843362, 2130969391};
    public static final int[] StateListDrawable = {16842960, 2130968824};
    public static final int[] StateListDrawableItem = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] SupportLibraryItem = {16843161};
    public static final int[] SwitchCompat = {2130968881};
    public static final int[] SwitchMaterial = {16843044, 16843045, 16843074, 2130969492, 2130969512, 2130969555, 2130969556, 2130969560, 2130969646, 2130969647, 2130969648, 2130969683, 2130969690, 2130969691};
    public static final int[] SwitchPreferenceCompat = {2130969706};
    public static final int[] SwitchPreferenceCompat_switchPreferenceCompatStyle = {16842754, 16842994, 16843087};
    /**
     * Twenty-six ids: a contiguous run from 2130969563 to 2130969585, then 2130969587 to
     * 2130969589. From slot 23 on, the value is no longer 2130969563 plus the slot; slot 23 holds
     * 2130969587.
     */
    public static final int[] TabItem = {2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969587, 2130969588, 2130969589};
    /**
     * Sixteen ids, slots 0 to 15. The first twelve are the lower-valued ids, and slots 12 to 15
     * hold 2130969002, 2130969011, 2130969594 and 2130969628. So TabLayout_index12 reads
     * 2130969002 and TabLayout_index14 reads 2130969594.
     */
    public static final int[] TabLayout = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969002, 2130969011, 2130969594, 2130969628};
    /**
     * Shares its name prefix with TabLayout but is a separate one-element array.
     * TabLayout_Layout_index0 reads 2130969626 from this array, not TabLayout[0].
     */
    public static final int[] TabLayout_Layout = {2130969626};
    /**
     * Sixty-five ids, slots 0 to 64, the largest array with named slots in the class. Its first
     * five values are the lower-valued ids, so TabSliderItem_index5 is the first slot holding a
     * value from 2130968688 upward.
     */
    public static final int[] TabSliderItem = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968954, 2130969027, 2130969028, 2130969029, 2130969030, 2130969037, 2130969038, 2130969039, 2130969040, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969381, 2130969382, 2130969383, 2130969403, 2130969404, 2130969405, 2130969475, 2130969478, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969547, 2130969548, 2130969549};
    /**
     * Three ids, slots 0 to 2. Slot 0 holds 16842804, which also opens CompoundButton,
     * CoordinatorLayout, FilterTextView, NavigationView_android_menu and Toolbar.
     */
    public static final int[] TabSliderWidget = {16842804, 2130968940, 2130968941};
    public static final int[] TextAppearance = {16842927, 16843072, 2130968707, 2130968789, 2130968790, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130969220, 2130969221, 2130969270, 2130969279, 2130969332, 2130969333, 2130969391, 2130969542, 2130969544, 2130969545, 2130969659, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670};
    public static final int[] Toolbar = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968658};
    public static final int[] Toolbar_Event = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969692};
    public static final int[] Tooltip = {16842960, 2130968647, 2130968820, 2130968821, 2130968922, 2130969112, 2130969314, 2130969372, 2130969521, 2130969693, 2130969695};
    public static final int[] Transform = {2130968824, 2130969434, 2130969435, 2130969436, 2130969437};
    public static final int[] Variant = {16842752, 16842970, 2130969357, 2130969360, 2130969638};
    public static final int[] ViewBackgroundHelper = {16842964, 2130968658, 2130968659};
    public static final int[] ViewStubCompat = {16842948};
    /**
     * The last array declared, with three ids. Slots 1 and 2 hold the consecutive values 16842994
     * and 16842995.
     */
    public static final int[] StubLayout = {16842960, 16842994, 16842995};

    // Positions of attributes inside the arrays above, named after the array they index.
    public static final int FilterTextView_index16 = 16;
    /**
     * Every index constant is static final with a literal value, so the compiler copies the number
     * into each class that reads it. A changed value therefore reaches callers only after they are
     * recompiled. Each value equals the number after "index" in its name. The constants for
     * different arrays are interleaved, which has no effect on what they read.
     */
    public static final int NavArgument_index14 = 14;
    /**
     * Spinner[Spinner_index2] is 2130968633. The Spinner_index constants together name all eight
     * slots, 0 to 7.
     */
    public static final int Spinner_index2 = 2;
    /**
     * TabSliderItem[TabSliderItem_index20] reads 2130968860, inside the run from 2130968856 to
     * 2130968861 that fills slots 16 to 21.
     */
    public static final int TabSliderItem_index20 = 20;
    public static final int FilterTextView_index17 = 17;
    public static final int NavArgument_index15 = 15;
    /**
     * Reads 16842804 from NavigationView_android_menu. NavigationView_index0 has the same number
     * but reads 16843958, because a slot number is bound to its own array.
     */
    public static final int NavigationView_android_menu_index0 = 0;
    public static final int Spinner_index3 = 3;
    public static final int TabSliderItem_index21 = 21;
    public static final int FilterTextView_index18 = 18;
    public static final int NavArgument_index16 = 16;
    public static final int NavigationView_android_menu_index1 = 1;
    public static final int Spinner_index4 = 4;
    public static final int TabSliderItem_index22 = 22;
    public static final int FilterTextView_index19 = 19;
    /**
     * LinearProgressIndicator_index0 reads 2130968668 and LinearProgressIndicator_index1 reads
     * 2130968669, which are the array's only two slots.
     */
    public static final int LinearProgressIndicator_index0 = 0;
    public static final int NavArgument_index19 = 19;
    public static final int NavigationView_android_menu_index2 = 2;
    public static final int Spinner_index5 = 5;
    public static final int TabSliderItem_index23 = 23;
    public static final int CustomTextView_index1 = 1;
    public static final int FilterTextView_index20 = 20;
    public static final int LinearProgressIndicator_index1 = 1;
    public static final int NavArgument_index20 = 20;
    public static final int Spinner_index6 = 6;
    public static final int TabSliderItem_index24 = 24;
    public static final int CustomTextView_index2 = 2;
    public static final int FilterTextView_index21 = 21;
    public static final int Spinner_index7 = 7;
    public static final int TabSliderItem_index25 = 25;
    public static final int CustomTextView_index3 = 3;
    public static final int FilterTextView_index22 = 22;
    /**
     * NavDeepLink_index0 reads 2130968739. With the constants for slots 1 and 2 it covers the
     * whole three-element array.
     */
    public static final int NavDeepLink_index0 = 0;
    /**
     * Reads 2130969334 from NavigationView_itemTextAppearance. Slots 1 and 2 hold 2130969543 and
     * 2130969660.
     */
    public static final int NavigationView_itemTextAppearance_index0 = 0;
    public static final int TabSliderItem_index26 = 26;
    public static final int CustomTextView_index4 = 4;
    public static final int FilterTextView_index23 = 23;
    public static final int LinearProgressIndicator_LinearProgressIndicatorAnimatorSet_index0 = 0;
    public static final int NavDeepLink_index1 = 1;
    public static final int NavigationView_itemTextAppearance_index1 = 1;
    public static final int TabSliderItem_index27 = 27;
    public static final int CustomTextView_index5 = 5;
    public static final int FilterTextView_index24 = 24;
    public static final int NavDeepLink_index2 = 2;
    public static final int NavigationView_itemTextAppearance_index2 = 2;
    public static final int TabSliderItem_index28 = 28;
    public static final int CustomTextView_index6 = 6;
    public static final int FilterTextView_index25 = 25;
    /**
     * Layout_index0 reads 2130969092 and Layout_index1 reads 2130969203, covering both slots.
     */
    public static final int Layout_index0 = 0;
    public static final int TabSliderItem_index29 = 29;
    public static final int CustomTextView_index7 = 7;
    public static final int FilterTextView_index26 = 26;
    public static final int Layout_index1 = 1;
    public static final int NavGraphNavigator_index1 = 1;
    public static final int TabSliderItem_index30 = 30;
    public static final int CustomTextView_index8 = 8;
    public static final int FilterTextView_index27 = 27;
    public static final int NavGraphNavigator_index2 = 2;
    public static final int TabSliderItem_index31 = 31;
    public static final int FilterTextView_index28 = 28;
    public static final int NavGraphNavigator_index3 = 3;
    public static final int TabSliderItem_index32 = 32;
    public static final int FilterTextView_index29 = 29;
    public static final int NavGraphNavigator_index4 = 4;
    public static final int TabSliderItem_index33 = 33;
    public static final int FilterTextView_index30 = 30;
    /**
     * MaterialCalendarItem_index0 reads 16843017. The three MaterialCalendarItem constants cover
     * every slot of its array.
     */
    public static final int MaterialCalendarItem_index0 = 0;
    public static final int NavGraphNavigator_index6 = 6;
    public static final int TabSliderItem_index34 = 34;
    /**
     * DrawerArrowToggle_index0 reads 16843039. The constants run from 0 to 16 of the array's 18
     * slots, so slot 17, 2130969478, has no named index.
     */
    public static final int DrawerArrowToggle_index0 = 0;
    public static final int FilterTextView_index31 = 31;
    public static final int MaterialCalendarItem_index1 = 1;
    public static final int NavGraphNavigator_index7 = 7;
    public static final int TabSliderItem_index35 = 35;
    public static final int DrawerArrowToggle_index1 = 1;
    public static final int FilterTextView_index32 = 32;
    public static final int MaterialCalendarItem_index2 = 2;
    public static final int NavGraphNavigator_index8 = 8;
    /**
     * TabLayout_index0 reads 16842901, the smallest value in TabLayout.
     */
    public static final int TabLayout_index0 = 0;
    public static final int TabSliderItem_index36 = 36;
    public static final int DrawerArrowToggle_index2 = 2;
    public static final int FilterTextView_index33 = 33;
    public static final int NavGraphNavigator_index9 = 9;
    public static final int TabLayout_index1 = 1;
    public static final int TabSliderItem_index37 = 37;
    public static final int DrawerArrowToggle_index3 = 3;
    public static final int FilterTextView_index34 = 34;
    public static final int TabLayout_index2 = 2;
    public static final int TabSliderItem_index38 = 38;
    public static final int DrawerArrowToggle_index4 = 4;
    public static final int FilterTextView_index35 = 35;
    public static final int NavHostFragment_index0 = 0;
    public static final int TabLayout_index3 = 3;
    public static final int TabSliderItem_index39 = 39;
    public static final int DrawerArrowToggle_index5 = 5;
    public static final int FilterTextView_index36 = 36;
    public static final int NavHostFragment_index1 = 1;
    public static final int TabLayout_index4 = 4;
    public static final int TabSliderItem_index40 = 40;
    public static final int DrawerArrowToggle_index6 = 6;
    public static final int FilterTextView_index37 = 37;
    public static final int NavHostFragment_index2 = 2;
    public static final int TabLayout_index5 = 5;
    public static final int TabSliderItem_index41 = 41;
    public static final int DrawerArrowToggle_index7 = 7;
    /**
     * FilterTextView[FilterTextView_index39] reads 2130969489, the id three slots before the end
     * of that 42-element array.
     */
    public static final int FilterTextView_index39 = 39;
    public static final int NavHostFragment_index3 = 3;
    public static final int TabLayout_index6 = 6;
    public static final int TabSliderItem_index42 = 42;
    public static final int DrawerArrowToggle_index8 = 8;
    public static final int FilterTextView_index40 = 40;
    public static final int NavHostFragment_index4 = 4;
    public static final int TabLayout_index7 = 7;
    public static final int TabSliderItem_index43 = 43;
    public static final int DrawerArrowToggle_index9 = 9;
    public static final int FilterTextView_index41 = 41;
    public static final int NavHostFragment_index5 = 5;
    public static final int TabLayout_index8 = 8;
    public static final int TabSliderItem_index44 = 44;
    public static final int DrawerArrowToggle_index10 = 10;
    public static final int NavHostFragment_index6 = 6;
    public static final int TabLayout_index9 = 9;
    public static final int TabSliderItem_index45 = 45;
    public static final int DrawerArrowToggle_index11 = 11;
    /**
     * FlexboxLayout_index0 reads 2130968740. Constants 0 to 6 cover all seven slots of
     * FlexboxLayout.
     */
    public static final int FlexboxLayout_index0 = 0;
    public static final int NavHostFragment_index7 = 7;
    public static final int TabLayout_index10 = 10;
    public static final int TabSliderItem_index46 = 46;
    public static final int DrawerArrowToggle_index12 = 12;
    public static final int FlexboxLayout_index1 = 1;
    public static final int NavHostFragment_index8 = 8;
    /**
     * PropertySet_index0 reads 2130969262, the same value
     * FloatingActionButton_Behavior_Layout_index1 reads from its own array.
     */
    public static final int PropertySet_index0 = 0;
    public static final int TabLayout_index12 = 12;
    public static final int TabSliderItem_index47 = 47;
    public static final int DrawerArrowToggle_index13 = 13;
    public static final int FlexboxLayout_index2 = 2;
    /**
     * NavHostFragment_index9 names the last slot, holding 2130969098. Index 10 would be past the
     * end of the ten-element array.
     */
    public static final int NavHostFragment_index9 = 9;
    public static final int TabLayout_index14 = 14;
    public static final int TabSliderItem_index48 = 48;
    public static final int DrawerArrowToggle_index14 = 14;
    public static final int FlexboxLayout_index3 = 3;
    public static final int TabSliderItem_index49 = 49;
    public static final int DrawerArrowToggle_index15 = 15;
    public static final int FlexboxLayout_index4 = 4;
    /**
     * MockView_index0 reads 2130969062. MockView_internal is a separate array, and no constant
     * here indexes it.
     */
    public static final int MockView_index0 = 0;
    /**
     * NavInclude_index0 reads 16843237, the same id found at slot 6 of FilterTextView and slot 5
     * of NavArgument.
     */
    public static final int NavInclude_index0 = 0;
    public static final int TabLayout_Layout_index0 = 0;
    public static final int TabSliderItem_index50 = 50;
    public static final int DrawerArrowToggle_index16 = 16;
    public static final int FlexboxLayout_index5 = 5;
    public static final int MockView_index1 = 1;
    public static final int NavInclude_index1 = 1;
    public static final int TabSliderItem_index51 = 51;
    public static final int FlexboxLayout_index6 = 6;
    public static final int NavInclude_index2 = 2;
    /**
     * TabSliderItem_index0 reads 16842766, the smallest value in TabSliderItem.
     */
    public static final int TabSliderItem_index0 = 0;
    public static final int TabSliderItem_index52 = 52;
    public static final int NavInclude_index3 = 3;
    /**
     * RoundedImageView_index0 reads 2130968675, the only element of that array.
     */
    public static final int RoundedImageView_index0 = 0;
    public static final int TabSliderItem_index1 = 1;
    public static final int TabSliderItem_index53 = 53;
    /**
     * ExtendedFloatingActionButton_index3 reads 2130968716. It is the only constant naming a slot
     * in that 13-element array.
     */
    public static final int ExtendedFloatingActionButton_index3 = 3;
    public static final int NavInclude_index4 = 4;
    public static final int TabSliderItem_index2 = 2;
    public static final int TabSliderItem_index54 = 54;
    /**
     * FloatingActionButton_index0 reads 2130968777 and FloatingActionButton_index1 reads
     * 2130968780, covering both slots.
     */
    public static final int FloatingActionButton_index0 = 0;
    public static final int NavInclude_index5 = 5;
    public static final int TabSliderItem_index3 = 3;
    /**
     * TabSliderItem[TabSliderItem_index57] reads 2130969522, the first of the run from 2130969522
     * to 2130969526.
     */
    public static final int TabSliderItem_index57 = 57;
    public static final int FilterTextView_index0 = 0;
    public static final int FloatingActionButton_index1 = 1;
    /**
     * NavAction_index0 reads 16843296, which also sits at slot 2 of ScrimInsetsFrameLayout.
     */
    public static final int NavAction_index0 = 0;
    public static final int NavInclude_index6 = 6;
    /**
     * SearchView_index0 reads 2130968845, the first of SearchView's ten ids.
     */
    public static final int SearchView_index0 = 0;
    public static final int TabSliderItem_index4 = 4;
    public static final int TabSliderItem_index58 = 58;
    public static final int AuthenticatorType_index0 = 0;
    public static final int FilterTextView_index1 = 1;
    /**
     * NavInclude[NavInclude_index10] reads 2130969536 and NavInclude_index11 reads 2130969537, the
     * last two slots.
     */
    public static final int NavInclude_index10 = 10;
    public static final int SearchView_index1 = 1;
    public static final int TabSliderItem_index5 = 5;
    public static final int TabSliderItem_index59 = 59;
    public static final int AuthenticatorType_index1 = 1;
    public static final int FilterTextView_index2 = 2;
    /**
     * FloatingActionButton_Behavior_Layout_index0 reads 2130968778. The three constants for that
     * array cover slots 0 to 2.
     */
    public static final int FloatingActionButton_Behavior_Layout_index0 = 0;
    /**
     * NavArgument_index0 reads 16842964, the same value AuthenticatorType_index0 reads from its
     * own array.
     */
    public static final int NavArgument_index0 = 0;
    public static final int NavInclude_index11 = 11;
    public static final int SearchView_index2 = 2;
    public static final int TabSliderItem_index6 = 6;
    public static final int TabSliderItem_index60 = 60;
    public static final int AuthenticatorType_index2 = 2;
    public static final int FilterTextView_index3 = 3;
    public static final int FloatingActionButton_Behavior_Layout_index1 = 1;
    public static final int NavArgument_index1 = 1;
    public static final int SearchView_index3 = 3;
    public static final int TabSliderItem_index7 = 7;
    public static final int TabSliderItem_index61 = 61;
    public static final int AuthenticatorType_index3 = 3;
    public static final int FilterTextView_index4 = 4;
    public static final int FloatingActionButton_Behavior_Layout_index2 = 2;
    public static final int NavArgument_index2 = 2;
    public static final int NavigationBarActiveIndicator_index0 = 0;
    public static final int SearchView_index4 = 4;
    public static final int TabSliderItem_index8 = 8;
    public static final int TabSliderItem_index62 = 62;
    public static final int AuthenticatorType_index4 = 4;
    public static final int FilterTextView_index5 = 5;
    public static final int NavArgument_index3 = 3;
    public static final int NavigationBarActiveIndicator_index1 = 1;
    public static final int SearchView_index5 = 5;
    public static final int TabSliderItem_index9 = 9;
    public static final int TabSliderItem_index63 = 63;
    public static final int AuthenticatorType_index5 = 5;
    public static final int FilterTextView_index6 = 6;
    public static final int NavArgument_index4 = 4;
    public static final int SearchView_index6 = 6;
    public static final int TabSliderItem_index10 = 10;
    /**
     * TabSliderItem_index64 names the final slot of the 65-element array, holding 2130969549.
     */
    public static final int TabSliderItem_index64 = 64;
    public static final int AuthenticatorType_index6 = 6;
    public static final int FilterTextView_index7 = 7;
    public static final int NavArgument_index5 = 5;
    public static final int NavigationBarItemView_index0 = 0;
    public static final int SearchView_index7 = 7;
    public static final int TabSliderItem_index11 = 11;
    public static final int AuthenticatorType_index7 = 7;
    public static final int FilterTextView_index8 = 8;
    public static final int NavArgument_index6 = 6;
    public static final int NavigationBarItemView_index1 = 1;
    public static final int SearchView_index8 = 8;
    public static final int TabSliderItem_index12 = 12;
    public static final int TabSliderWidget_index0 = 0;
    public static final int FilterTextView_index9 = 9;
    public static final int NavArgument_index7 = 7;
    /**
     * SearchView_index9 names the last slot, holding 2130968855. With constants 0 to 9 every slot
     * of SearchView is named.
     */
    public static final int SearchView_index9 = 9;
    public static final int TabSliderItem_index13 = 13;
    public static final int TabSliderWidget_index1 = 1;
    public static final int FilterTextView_index10 = 10;
    public static final int NavArgument_index8 = 8;
    /**
     * NavigationBarView_index0 reads 2130969475 and NavigationBarView_index1 reads 2130969478. The
     * same pair sits side by side at slots 16 and 17 of DrawerArrowToggle and at slots 37 and 38
     * of FilterTextView.
     */
    public static final int NavigationBarView_index0 = 0;
    public static final int TabSliderItem_index14 = 14;
    public static final int TabSliderWidget_index2 = 2;
    /**
     * BottomNavigationView_index0 reads 2130969188 and BottomNavigationView_index1 reads
     * 2130969189.
     */
    public static final int BottomNavigationView_index0 = 0;
    public static final int FilterTextView_index11 = 11;
    public static final int NavArgument_index9 = 9;
    public static final int NavigationBarView_index1 = 1;
    public static final int TabSliderItem_index15 = 15;
    public static final int BottomNavigationView_index1 = 1;
    public static final int FilterTextView_index12 = 12;
    public static final int NavArgument_index10 = 10;
    public static final int TabSliderItem_index16 = 16;
    public static final int FilterTextView_index13 = 13;
    public static final int NavArgument_index11 = 11;
    /**
     * NavigationView_index0 reads 16843958, the one slot where NavigationView differs from
     * NavigationView_android_menu.
     */
    public static final int NavigationView_index0 = 0;
    public static final int TabSliderItem_index17 = 17;
    public static final int FilterTextView_index14 = 14;
    public static final int NavArgument_index12 = 12;
    public static final int NavigationView_index1 = 1;
    public static final int Spinner_index0 = 0;
    public static final int TabSliderItem_index18 = 18;
    public static final int FilterTextView_index15 = 15;
    public static final int NavArgument_index13 = 13;
    public static final int NavigationView_index2 = 2;
    public static final int Spinner_index1 = 1;
    /**
     * TabSliderItem[TabSliderItem_index19] reads 2130968859. This is the last constant declared,
     * and the class holds no further state.
     */
    public static final int TabSliderItem_index19 = 19;
}
