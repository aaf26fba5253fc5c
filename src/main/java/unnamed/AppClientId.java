/*
 * Maps a fixed set of named client identifiers to small integer numbers and back. Each constant
 * passes an int to the constructor, which stores it in the public short field number. getNumber
 * widens that field back to int for the NumberedEnum interface, and forNumber turns an int back
 * into its constant through a switch, returning null for any number without a case. getAllValues
 * hands out a fresh array of the listed constants, and toString renders identity, number and name.
 * The declaration list, the getAllValues array and the forNumber switch are three separate lists
 * of the same constants, so a new constant must be added to all three before lookups by number or
 * by array can find it.
 */
package unnamed;

/**
 * Declaration order sets each constant's ordinal, which is what compareTo, EnumSet and EnumMap
 * use. It is unrelated to number, so sorting by ordinal does not sort by number: the first three
 * declared carry 0, 3 and 84.
 */
public enum AppClientId implements NumberedEnum {
    /**
     * Number 0, returned by forNumber(0). Callers get this constant for an explicit zero, but get
     * null, not this, for a number that has no case in forNumber.
     */
    CLIENTID_UNKNOWN(0),
    /**
     * Declared second but numbered 3, while forNumber(1) and forNumber(2) return constants
     * declared near the very end of the list.
     */
    DEFAULT(3),
    ARIANE(84),
    ASSISTANT_A4W_COMMUNICATIONS(79),
    ASSISTANT_CREATE_EVENT(78),
    ASSISTANT_HOUSEHOLD_CONTACTS(81),
    ATLAS(56),
    AVALANCHE(61),
    BACKLIGHT(58),
    BETTERBUG(100),
    BLOGGER(47),
    BRICKS(71),
    BUGANIZER(49),
    BUG_OBSERVER(72),
    CALENDAR(74),
    COLAB(85),
    CONTACTS(41),
    CORONADO(73),
    DATA_CATALOG(95),
    DCMS(101),
    DESKBOOKING(62),
    DOCS(94),
    DOCOS(57),
    DRIVE_EDITORS(98),
    DRIVE_EDITORS_TASKS(123),
    DYNAMITE(89),
    FORMS(63),
    GANTRY(50),
    GLOSSARY_MANAGER(60),
    GMAIL_FORWARD(162),
    GMAIL_COMPOSE(54),
    GMAIL_EXTENSION(87),
    GMAIL_SEARCH(192),
    GOOGLE_FIND_MY_DEVICE(173),
    /**
     * Number 234 is far from GOOGLE_FIND_MY_DEVICE's 173 even though the two are declared next to
     * each other, so neighbouring declarations imply nothing about neighbouring numbers.
     */
    GOOGLE_FIND_MY_DEVICE_WITH_CONTACTS(
            234
    ),
    GOOGLE_HOME(27),
    GPAY_MERCHANT_CONSOLE(69),
    GROUPS(92),
    HOMEROOM(10),
    HUB_CALL(67),
    INCIDENT_MANAGEMENT(52),
    INTEGRATION_PLATFORM(45),
    JAMBOARD(42),
    KEEP(53),
    L10N_INFRA_SHARED(82),
    LEGAL_CONTRACTS(93),
    MAPS_LOCATION_SHARING(18),
    MAPS_MERCHANT(86),
    MAPS_OTHER_SHARING(36),
    MAPS_OTHER_IN_APP_SHARING(39),
    MAPS_ALTERNATE_PROFILE(
            168
    ),
    /**
     * The constants whose names start with MEET are declared together but numbered 142, 178, 231,
     * 155, 179, 232 and 143, so no single numeric range selects them.
     */
    MEET(142),
    MEET_BOOSTED(178),
    MEET_BOOSTED_HUB_CALLING(
            231
    ),
    MEET_FACE_GRID(155),
    MEET_FACE_GRID_BOOSTED(179),
    MEET_FACE_GRID_BOOSTED_HUB_CALLING(
            232
    ),
    MEET_DASHER(143),
    MY_GOOGLE_FAMILIES(91),
    NEWS(24),
    NEWS_NO_IANTS(97),
    ONE_REVIEWER_TOOL(55),
    ONEDEV_WORKFLOW(59),
    ONEMARKET_CALENDAR(68),
    PEOPLE_PLAYGROUND(11),
    PEOPLE_PLAYGROUND_FLATTENED(
            181
    ),
    PHOTOS_PARTNER_SHARING_CLIENT_ID(
            113
    ),
    PHOTOS_IANTS_ONLY(43),
    PHOTOS_IANTS_ONLY_BOOSTING_FILTERING(
            149
    ),
    PHOTOS_IANTS_ONLY_NO_CONTACTS(
            141
    ),
    PHOTOS_SHARING(116),
    PLAY_BOOKS_PUBENG(102),
    PLAY_BOOKS_DISTRIBUTION(120),
    POLYGLOT(77),
    PROSPER(105),
    RESOURCE_SYMPHONY(80),
    ROCKET_LABS(90),
    SAVES_SHARE(26),
    TALENT_GROW(88),
    TEAMSPACES(76),
    TRAVEL(51),
    TRAVEL_TRIP_SHARING(104),
    UNICORN(4),
    VOICE(64),
    VOICE_SIRI_EXTENSION(65),
    VOICE_RESOLVING_PHONE(66),
    VR_POLY_PRO(48),
    WORK_TRACKER(83),
    YAQS(103),
    YOUTUBE_CREATOR_STUDIO(75),
    /**
     * From here through OMNIFLO_WEB the numbers mostly ascend from 96 to 255. They skip numbers
     * already used above, such as 113 and 123, and are interrupted once by ANDROID_EMERGENCY(32).
     */
    BRIEF_API(96),
    HARDWARE_MFG_DATA_VENUS_ASSIGNEE(
            99
    ),
    PROF(106),
    SHOPPING_LIST_SHARE_MY_SHOPPING_LIST(
            107
    ),
    CAMPAIGN_MANAGEMENT_TOOL(108),
    RECORDER(109),
    HIRING_TOOL(110),
    DATACENTER_SOFTWARE(111),
    FLOURISH(112),
    INTROSPECT(114),
    YOUTUBE_PARENT_TOOLS(115),
    RELIABILITY_INSIGHTS_PST(117),
    CUSTOMER_CARE_PORTAL(118),
    DIGITAL_CAR_KEY(119),
    TEST_FUSION(121),
    PRODUCTION2020_UIE(122),
    GPAY_RELEASE_OPS(124),
    VOICE_PBX(125),
    SPEAKEASY(126),
    WHOSTORY(127),
    BASECAMP(128),
    CULTURE_EVENTS_CALENDAR(129),
    DATABRIDGE_CONSOLE(130),
    COMMSTAR(131),
    BETTANY(132),
    PLAY_MOVIES(133),
    CDDB(134),
    CLOSE_CONNECTIONS(135),
    MY_ACCOUNT(136),
    MONOSPACE(137),
    NUDGEIT_CAMPAIGN_MANAGER(138),
    SHEETS(139),
    DECS(140),
    PMW_TI(144),
    ACCESSIBILITY_TRACKER(145),
    PLX_DATASOURCE(146),
    DUCKIEWEB(147),
    MATTERSPACE(148),
    GOOGLE_ONE(150),
    WAYMO_TRIAGE_TOOLING(151),
    TWENTYPERCENT_JOBPOSTINGS(152),
    ENGAGEMENTS(153),
    CLOUD_CONNECT(154),
    YOUTUBE_MAIN(156),
    OMNILAB(157),
    LOOKER_STUDIO_PRO(158),
    SUPPORT_CLASSIFICATION_UI(159),
    NOTEBOOKLM(160),
    ZOMBIE_CLOUD(161),
    RELATIONSHIPS(163),
    APPS_WORKFLOW(164),
    FLEETSCOPE(165),
    CLOUD_SALES_GCLM(166),
    CHROME(167),
    SEARCH_ALTERNATE_PROFILE(169),
    TS_TOOL_INTAKE(170),
    BANKROLL(171),
    GEO_DATA_PORTAL(172),
    MAPS_RECALL(174),
    BOOST_CORP(175),
    WORKSPACE_ADDONS(176),
    GSRS_TDR_TOOLS(177),
    TITAN(180),
    LIS_APPS(182),
    HERMES_UI(183),
    RECOVERY_CONTACTS(184),
    MTM(185),
    AGENT_STUDIO(186),
    HORIZON_UI(187),
    KEYSMITH(188),
    /**
     * Number 32 sits among constants numbered in the 180s. Placement in the declaration has no
     * effect on lookup, since forNumber switches on the number itself.
     */
    ANDROID_EMERGENCY(32),
    DSF(189),
    GRAD_EXPECTATIONS(190),
    RESILIENCE_TESTING(191),
    EDPC(193),
    POLARIS(194),
    CORP_GOOGLER_AGENT(195),
    CORP_MARKETING_PLANNER(196),
    BUYINGHUB(197),
    BH_APPROVALS_FRONTEND(198),
    MSS_JUPITER(199),
    TIES(200),
    GILI(201),
    BOOST(202),
    HERMES(203),
    YOUTUBE_SYNAPSE(204),
    ATOM(205),
    PRIMES(206),
    COLAB_ENTERPRISE(207),
    OSA_STUDIO(208),
    MODELPLAYGROUND(209),
    PRODEX(210),
    NOTEBOOKLM_FOR_ENTERPRISE(211),
    FITBIT(212),
    NPICENTRAL(213),
    FIGS_CANVAS_STUDIO(214),
    WORKFORCE_MANAGEMENT(215),
    STROMA(216),
    GTECH_REACT(217),
    GA_AI_CANVAS(218),
    REGX(219),
    CLOUD_REVENUE_GALE(220),
    CORP_HR_AIGARAGE_PPWB(221),
    REWSGEMINI_PROMPT_SHARING(222),
    BUGAGENT(223),
    GOOGLER_TECH_PORTAL(224),
    GREENLIGHT(225),
    CC_CAMP(226),
    COSCIENTIST(227),
    PANORAMA(228),
    RSVP(229),
    SENTINEL_UI(230),
    TAI_BIG(233),
    LOGISTICS_COMMIT(235),
    AI_TOOLBOX(236),
    DATA_ENGINEERING_CONSOLE(237),
    GEMINI_AGENT(238),
    DFXDIGITISATION(239),
    ANDROIDHUB_UI(240),
    GBO_LABS(241),
    GEO_RESOURCES_UISERVER(242),
    MAKERSPACES(243),
    WAYFINDER(244),
    GABS_AI(245),
    CREATIVE_STUDIO_UI(246),
    APPS_OLLIE(247),
    TRAVEL_EXPENSE_AGENT(248),
    YOUTUBE_NITRATE_EXPRESS(249),
    AI_CENTRAL(250),
    MANDIANT_LUCIDOPS_UI(251),
    SAFETYHUB(252),
    GBOEDU_P2P_WEBAPP(253),
    GSRS_ETM_TOOLS(254),
    /**
     * 255 is the highest number declared here; forNumber's default returns null for anything above
     * it.
     */
    OMNIFLO_WEB(255),
    /**
     * From here to the end every constant carries a number below 50, even though all are declared
     * after numbers up to 255. In this tail, ordinal order and number order differ sharply.
     */
    ASSISTANT_SETTINGS_WEB_UI(40),
    COURSE_KIT(28),
    DUC_COMPANION(46),
    EMERGENCY_ASSIST(13),
    EVENTS(6),
    GALLERY_SHARE(31),
    LOUPE(15),
    MAPS_CAR_JOURNEY_SHARING(19),
    MAPS_ETA_SHARING(23),
    MAPS_JOURNEY_SHARING(25),
    MAPS_PLACE_IN_APP_SHARING(38),
    MAPS_PLACE_SHARING(20),
    MAPS_PLAN_SHARING(33),
    MY_BUSINESS(37),
    PHOTOS(2),
    PHOTOS_EASY_SHARING(14),
    PHOTOS_SUGGESTED_SHARING(17),
    PHOTOS_SUGGESTED_SHARING_IANTS_ONLY(
            44
    ),
    SOCIAL_RECOVERY(22),
    SOCIETY(34),
    SPACES(9),
    TRIPS(12),
    UNICORN_DIRECT_ADD(35),
    UNICORN_SUPERVISION(29),
    VACATIONS(21),
    WALLET(5),
    WALLET_REQUEST(7),
    WALLET_SEND(8),
    /**
     * Highest ordinal of all yet number 1, a direct case showing that ordinal() and getNumber()
     * are not interchangeable.
     */
    YOUTUBE_MANGO(1);

    /**
     * Public and final, so callers can read it directly without getNumber. A short holds every
     * number declared here (0 to 255) unchanged.
     */
    public final short number;

    /**
     * Enum constructors are implicitly private and run once per constant during class
     * initialisation, in declaration order.
     */
    private AppClientId(int number) {
        // The narrowing cast keeps only the low 16 bits. Values up to 32767 survive intact, but an
        // argument of 32768 would be stored as -32768 and 70000 as 4464, with no error raised.
        short s = (short) number;
        this.number = s;
    }

    /**
     * Builds a new array on every call, so a caller may reorder or overwrite its copy without
     * affecting other callers. The cost is one allocation of the full list per call.
     */
    public static AppClientId[] getAllValues() {
        // Elements follow this literal's order, which starts 0, 3, 84 and is not sorted by number.
        // A constant left out of this literal would still be a valid enum value and reachable
        // through values(), but it would be missing from this result.
        return new AppClientId[]{
                CLIENTID_UNKNOWN, DEFAULT, ARIANE, ASSISTANT_A4W_COMMUNICATIONS,
                ASSISTANT_CREATE_EVENT, ASSISTANT_HOUSEHOLD_CONTACTS, ATLAS,
                AVALANCHE, BACKLIGHT, BETTERBUG, BLOGGER, BRICKS, BUGANIZER,
                BUG_OBSERVER, CALENDAR, COLAB, CONTACTS, CORONADO,
                DATA_CATALOG, DCMS, DESKBOOKING, DOCS, DOCOS, DRIVE_EDITORS,
                DRIVE_EDITORS_TASKS, DYNAMITE, FORMS, GANTRY, GLOSSARY_MANAGER,
                GMAIL_FORWARD, GMAIL_COMPOSE, GMAIL_EXTENSION, GMAIL_SEARCH,
                GOOGLE_FIND_MY_DEVICE, GOOGLE_FIND_MY_DEVICE_WITH_CONTACTS,
                GOOGLE_HOME, GPAY_MERCHANT_CONSOLE, GROUPS, HOMEROOM, HUB_CALL,
                INCIDENT_MANAGEMENT, INTEGRATION_PLATFORM, JAMBOARD, KEEP,
                L10N_INFRA_SHARED, LEGAL_CONTRACTS, MAPS_LOCATION_SHARING,
                MAPS_MERCHANT, MAPS_OTHER_SHARING, MAPS_OTHER_IN_APP_SHARING,
                MAPS_ALTERNATE_PROFILE, MEET, MEET_BOOSTED,
                MEET_BOOSTED_HUB_CALLING, MEET_FACE_GRID, MEET_FACE_GRID_BOOSTED,
                MEET_FACE_GRID_BOOSTED_HUB_CALLING, MEET_DASHER,
                MY_GOOGLE_FAMILIES, NEWS, NEWS_NO_IANTS, ONE_REVIEWER_TOOL,
                ONEDEV_WORKFLOW, ONEMARKET_CALENDAR, PEOPLE_PLAYGROUND,
                PEOPLE_PLAYGROUND_FLATTENED, PHOTOS_PARTNER_SHARING_CLIENT_ID,
                PHOTOS_IANTS_ONLY, PHOTOS_IANTS_ONLY_BOOSTING_FILTERING,
                PHOTOS_IANTS_ONLY_NO_CONTACTS, PHOTOS_SHARING, PLAY_BOOKS_PUBENG,
                PLAY_BOOKS_DISTRIBUTION, POLYGLOT, PROSPER, RESOURCE_SYMPHONY,
                ROCKET_LABS, SAVES_SHARE, TALENT_GROW, TEAMSPACES, TRAVEL,
                TRAVEL_TRIP_SHARING, UNICORN, VOICE, VOICE_SIRI_EXTENSION,
                VOICE_RESOLVING_PHONE, VR_POLY_PRO, WORK_TRACKER, YAQS,
                YOUTUBE_CREATOR_STUDIO, BRIEF_API,
                HARDWARE_MFG_DATA_VENUS_ASSIGNEE, PROF,
                SHOPPING_LIST_SHARE_MY_SHOPPING_LIST, CAMPAIGN_MANAGEMENT_TOOL,
                RECORDER, HIRING_TOOL, DATACENTER_SOFTWARE, FLOURISH,
                INTROSPECT, YOUTUBE_PARENT_TOOLS, RELIABILITY_INSIGHTS_PST,
                CUSTOMER_CARE_PORTAL, DIGITAL_CAR_KEY, TEST_FUSION,
                PRODUCTION2020_UIE, GPAY_RELEASE_OPS, VOICE_PBX, SPEAKEASY,
                WHOSTORY, BASECAMP, CULTURE_EVENTS_CALENDAR, DATABRIDGE_CONSOLE,
                COMMSTAR, BETTANY, PLAY_MOVIES, CDDB, CLOSE_CONNECTIONS,
                MY_ACCOUNT, MONOSPACE, NUDGEIT_CAMPAIGN_MANAGER, SHEETS, DECS,
                PMW_TI, ACCESSIBILITY_TRACKER, PLX_DATASOURCE, DUCKIEWEB,
                MATTERSPACE, GOOGLE_ONE, WAYMO_TRIAGE_TOOLING,
                TWENTYPERCENT_JOBPOSTINGS, ENGAGEMENTS, CLOUD_CONNECT,
                YOUTUBE_MAIN, OMNILAB, LOOKER_STUDIO_PRO, SUPPORT_CLASSIFICATION_UI,
                NOTEBOOKLM, ZOMBIE_CLOUD, RELATIONSHIPS, APPS_WORKFLOW, FLEETSCOPE,
                CLOUD_SALES_GCLM, CHROME, SEARCH_ALTERNATE_PROFILE, TS_TOOL_INTAKE,
                BANKROLL, GEO_DATA_PORTAL, MAPS_RECALL, BOOST_CORP, WORKSPACE_ADDONS,
                GSRS_TDR_TOOLS, TITAN, LIS_APPS, HERMES_UI, RECOVERY_CONTACTS, MTM,
                AGENT_STUDIO, HORIZON_UI, KEYSMITH, ANDROID_EMERGENCY, DSF,
                GRAD_EXPECTATIONS, RESILIENCE_TESTING, EDPC, POLARIS,
                CORP_GOOGLER_AGENT, CORP_MARKETING_PLANNER, BUYINGHUB,
                BH_APPROVALS_FRONTEND, MSS_JUPITER, TIES, GILI, BOOST, HERMES,
                YOUTUBE_SYNAPSE, ATOM, PRIMES, COLAB_ENTERPRISE, OSA_STUDIO,
                MODELPLAYGROUND, PRODEX, NOTEBOOKLM_FOR_ENTERPRISE, FITBIT,
                NPICENTRAL, FIGS_CANVAS_STUDIO, WORKFORCE_MANAGEMENT, STROMA,
                GTECH_REACT, GA_AI_CANVAS, REGX, CLOUD_REVENUE_GALE,
                CORP_HR_AIGARAGE_PPWB, REWSGEMINI_PROMPT_SHARING, BUGAGENT,
                GOOGLER_TECH_PORTAL, GREENLIGHT, CC_CAMP, COSCIENTIST, PANORAMA,
                RSVP, SENTINEL_UI, TAI_BIG, LOGISTICS_COMMIT, AI_TOOLBOX,
                DATA_ENGINEERING_CONSOLE, GEMINI_AGENT, DFXDIGITISATION,
                ANDROIDHUB_UI, GBO_LABS, GEO_RESOURCES_UISERVER, MAKERSPACES,
                WAYFINDER, GABS_AI, CREATIVE_STUDIO_UI, APPS_OLLIE,
                TRAVEL_EXPENSE_AGENT, YOUTUBE_NITRATE_EXPRESS, AI_CENTRAL,
                MANDIANT_LUCIDOPS_UI, SAFETYHUB, GBOEDU_P2P_WEBAPP,
                GSRS_ETM_TOOLS, OMNIFLO_WEB, ASSISTANT_SETTINGS_WEB_UI,
                COURSE_KIT, DUC_COMPANION, EMERGENCY_ASSIST, EVENTS,
                GALLERY_SHARE, LOUPE, MAPS_CAR_JOURNEY_SHARING, MAPS_ETA_SHARING,
                MAPS_JOURNEY_SHARING, MAPS_PLACE_IN_APP_SHARING,
                MAPS_PLACE_SHARING, MAPS_PLAN_SHARING, MY_BUSINESS, PHOTOS,
                PHOTOS_EASY_SHARING, PHOTOS_SUGGESTED_SHARING,
                PHOTOS_SUGGESTED_SHARING_IANTS_ONLY, SOCIAL_RECOVERY, SOCIETY,
                SPACES, TRIPS, UNICORN_DIRECT_ADD, UNICORN_SUPERVISION, VACATIONS,
                WALLET, WALLET_REQUEST, WALLET_SEND, YOUTUBE_MANGO,
        };
    }

    /**
     * Reverse of getNumber: the switch picks the constant whose number matches, so forNumber(142)
     * returns MEET and forNumber(2) returns PHOTOS. Anything without a case falls to default and
     * yields null, including negatives, values above 255 and the skipped 16, 30 and 70. Callers
     * must therefore check for null rather than expect CLIENTID_UNKNOWN.
     */
    public static AppClientId forNumber(int number) {
        // Case labels must be distinct, so the compiler rejects two cases for one number. The
        // constructor has no such check: two constants given the same number would compile, and
        // only the one named in the switch would be reachable here.
        switch (number) {
            // Zero maps to CLIENTID_UNKNOWN explicitly, which is a separate outcome from the null
            // returned by default.
            case 0: return CLIENTID_UNKNOWN;
            case 1: return YOUTUBE_MANGO;
            case 2: return PHOTOS;
            case 3: return DEFAULT;
            case 4: return UNICORN;
            case 5: return WALLET;
            case 6: return EVENTS;
            case 7: return WALLET_REQUEST;
            case 8: return WALLET_SEND;
            case 9: return SPACES;
            case 10: return HOMEROOM;
            case 11: return PEOPLE_PLAYGROUND;
            case 12: return TRIPS;
            case 13: return EMERGENCY_ASSIST;
            case 14: return PHOTOS_EASY_SHARING;
            case 15: return LOUPE;
            // There is no case 16, so forNumber(16) goes to default and returns null.
            case 17: return PHOTOS_SUGGESTED_SHARING;
            case 18: return MAPS_LOCATION_SHARING;
            case 19: return MAPS_CAR_JOURNEY_SHARING;
            case 20: return MAPS_PLACE_SHARING;
            case 21: return VACATIONS;
            case 22: return SOCIAL_RECOVERY;
            case 23: return MAPS_ETA_SHARING;
            case 24: return NEWS;
            case 25: return MAPS_JOURNEY_SHARING;
            case 26: return SAVES_SHARE;
            case 27: return GOOGLE_HOME;
            case 28: return COURSE_KIT;
            case 29: return UNICORN_SUPERVISION;
            // There is no case 30, so forNumber(30) returns null.
            case 31: return GALLERY_SHARE;
            case 32: return ANDROID_EMERGENCY;
            case 33: return MAPS_PLAN_SHARING;
            case 34: return SOCIETY;
            case 35: return UNICORN_DIRECT_ADD;
            case 36: return MAPS_OTHER_SHARING;
            case 37: return MY_BUSINESS;
            case 38: return MAPS_PLACE_IN_APP_SHARING;
            case 39: return MAPS_OTHER_IN_APP_SHARING;
            case 40: return ASSISTANT_SETTINGS_WEB_UI;
            case 41: return CONTACTS;
            case 42: return JAMBOARD;
            case 43: return PHOTOS_IANTS_ONLY;
            case 44: return PHOTOS_SUGGESTED_SHARING_IANTS_ONLY;
            case 45: return INTEGRATION_PLATFORM;
            case 46: return DUC_COMPANION;
            case 47: return BLOGGER;
            case 48: return VR_POLY_PRO;
            case 49: return BUGANIZER;
            case 50: return GANTRY;
            case 51: return TRAVEL;
            case 52: return INCIDENT_MANAGEMENT;
            case 53: return KEEP;
            case 54: return GMAIL_COMPOSE;
            case 55: return ONE_REVIEWER_TOOL;
            case 56: return ATLAS;
            case 57: return DOCOS;
            case 58: return BACKLIGHT;
            case 59: return ONEDEV_WORKFLOW;
            case 60: return GLOSSARY_MANAGER;
            case 61: return AVALANCHE;
            case 62: return DESKBOOKING;
            case 63: return FORMS;
            case 64: return VOICE;
            case 65: return VOICE_SIRI_EXTENSION;
            case 66: return VOICE_RESOLVING_PHONE;
            case 67: return HUB_CALL;
            case 68: return ONEMARKET_CALENDAR;
            case 69: return GPAY_MERCHANT_CONSOLE;
            // There is no case 70, so forNumber(70) returns null.
            case 71: return BRICKS;
            case 72: return BUG_OBSERVER;
            case 73: return CORONADO;
            case 74: return CALENDAR;
            case 75: return YOUTUBE_CREATOR_STUDIO;
            case 76: return TEAMSPACES;
            case 77: return POLYGLOT;
            case 78: return ASSISTANT_CREATE_EVENT;
            case 79: return ASSISTANT_A4W_COMMUNICATIONS;
            case 80: return RESOURCE_SYMPHONY;
            case 81: return ASSISTANT_HOUSEHOLD_CONTACTS;
            case 82: return L10N_INFRA_SHARED;
            case 83: return WORK_TRACKER;
            case 84: return ARIANE;
            case 85: return COLAB;
            case 86: return MAPS_MERCHANT;
            case 87: return GMAIL_EXTENSION;
            case 88: return TALENT_GROW;
            case 89: return DYNAMITE;
            case 90: return ROCKET_LABS;
            case 91: return MY_GOOGLE_FAMILIES;
            case 92: return GROUPS;
            case 93: return LEGAL_CONTRACTS;
            case 94: return DOCS;
            case 95: return DATA_CATALOG;
            case 96: return BRIEF_API;
            case 97: return NEWS_NO_IANTS;
            case 98: return DRIVE_EDITORS;
            case 99: return HARDWARE_MFG_DATA_VENUS_ASSIGNEE;
            case 100: return BETTERBUG;
            case 101: return DCMS;
            case 102: return PLAY_BOOKS_PUBENG;
            case 103: return YAQS;
            case 104: return TRAVEL_TRIP_SHARING;
            case 105: return PROSPER;
            case 106: return PROF;
            case 107: return SHOPPING_LIST_SHARE_MY_SHOPPING_LIST;
            case 108: return CAMPAIGN_MANAGEMENT_TOOL;
            case 109: return RECORDER;
            case 110: return HIRING_TOOL;
            case 111: return DATACENTER_SOFTWARE;
            case 112: return FLOURISH;
            case 113: return PHOTOS_PARTNER_SHARING_CLIENT_ID;
            case 114: return INTROSPECT;
            case 115: return YOUTUBE_PARENT_TOOLS;
            case 116: return PHOTOS_SHARING;
            case 117: return RELIABILITY_INSIGHTS_PST;
            case 118: return CUSTOMER_CARE_PORTAL;
            case 119: return DIGITAL_CAR_KEY;
            case 120: return PLAY_BOOKS_DISTRIBUTION;
            case 121: return TEST_FUSION;
            case 122: return PRODUCTION2020_UIE;
            case 123: return DRIVE_EDITORS_TASKS;
            case 124: return GPAY_RELEASE_OPS;
            case 125: return VOICE_PBX;
            case 126: return SPEAKEASY;
            case 127: return WHOSTORY;
            case 128: return BASECAMP;
            case 129: return CULTURE_EVENTS_CALENDAR;
            case 130: return DATABRIDGE_CONSOLE;
            case 131: return COMMSTAR;
            case 132: return BETTANY;
            case 133: return PLAY_MOVIES;
            case 134: return CDDB;
            case 135: return CLOSE_CONNECTIONS;
            case 136: return MY_ACCOUNT;
            case 137: return MONOSPACE;
            case 138: return NUDGEIT_CAMPAIGN_MANAGER;
            case 139: return SHEETS;
            case 140: return DECS;
            case 141: return PHOTOS_IANTS_ONLY_NO_CONTACTS;
            case 142: return MEET;
            case 143: return MEET_DASHER;
            case 144: return PMW_TI;
            case 145: return ACCESSIBILITY_TRACKER;
            case 146: return PLX_DATASOURCE;
            case 147: return DUCKIEWEB;
            case 148: return MATTERSPACE;
            case 149: return PHOTOS_IANTS_ONLY_BOOSTING_FILTERING;
            case 150: return GOOGLE_ONE;
            case 151: return WAYMO_TRIAGE_TOOLING;
            case 152: return TWENTYPERCENT_JOBPOSTINGS;
            case 153: return ENGAGEMENTS;
            case 154: return CLOUD_CONNECT;
            case 155: return MEET_FACE_GRID;
            case 156: return YOUTUBE_MAIN;
            case 157: return OMNILAB;
            case 158: return LOOKER_STUDIO_PRO;
            case 159: return SUPPORT_CLASSIFICATION_UI;
            case 160: return NOTEBOOKLM;
            case 161: return ZOMBIE_CLOUD;
            case 162: return GMAIL_FORWARD;
            case 163: return RELATIONSHIPS;
            case 164: return APPS_WORKFLOW;
            case 165: return FLEETSCOPE;
            case 166: return CLOUD_SALES_GCLM;
            case 167: return CHROME;
            case 168: return MAPS_ALTERNATE_PROFILE;
            case 169: return SEARCH_ALTERNATE_PROFILE;
            case 170: return TS_TOOL_INTAKE;
            case 171: return BANKROLL;
            case 172: return GEO_DATA_PORTAL;
            case 173: return GOOGLE_FIND_MY_DEVICE;
            case 174: return MAPS_RECALL;
            case 175: return BOOST_CORP;
            case 176: return WORKSPACE_ADDONS;
            case 177: return GSRS_TDR_TOOLS;
            case 178: return MEET_BOOSTED;
            case 179: return MEET_FACE_GRID_BOOSTED;
            case 180: return TITAN;
            case 181: return PEOPLE_PLAYGROUND_FLATTENED;
            case 182: return LIS_APPS;
            case 183: return HERMES_UI;
            case 184: return RECOVERY_CONTACTS;
            case 185: return MTM;
            case 186: return AGENT_STUDIO;
            case 187: return HORIZON_UI;
            case 188: return KEYSMITH;
            case 189: return DSF;
            case 190: return GRAD_EXPECTATIONS;
            case 191: return RESILIENCE_TESTING;
            case 192: return GMAIL_SEARCH;
            case 193: return EDPC;
            case 194: return POLARIS;
            case 195: return CORP_GOOGLER_AGENT;
            case 196: return CORP_MARKETING_PLANNER;
            case 197: return BUYINGHUB;
            case 198: return BH_APPROVALS_FRONTEND;
            case 199: return MSS_JUPITER;
            case 200: return TIES;
            case 201: return GILI;
            case 202: return BOOST;
            case 203: return HERMES;
            case 204: return YOUTUBE_SYNAPSE;
            case 205: return ATOM;
            case 206: return PRIMES;
            case 207: return COLAB_ENTERPRISE;
            case 208: return OSA_STUDIO;
            case 209: return MODELPLAYGROUND;
            case 210: return PRODEX;
            case 211: return NOTEBOOKLM_FOR_ENTERPRISE;
            case 212: return FITBIT;
            case 213: return NPICENTRAL;
            case 214: return FIGS_CANVAS_STUDIO;
            case 215: return WORKFORCE_MANAGEMENT;
            case 216: return STROMA;
            case 217: return GTECH_REACT;
            case 218: return GA_AI_CANVAS;
            case 219: return REGX;
            case 220: return CLOUD_REVENUE_GALE;
            case 221: return CORP_HR_AIGARAGE_PPWB;
            case 222: return REWSGEMINI_PROMPT_SHARING;
            case 223: return BUGAGENT;
            case 224: return GOOGLER_TECH_PORTAL;
            case 225: return GREENLIGHT;
            case 226: return CC_CAMP;
            case 227: return COSCIENTIST;
            case 228: return PANORAMA;
            case 229: return RSVP;
            case 230: return SENTINEL_UI;
            case 231: return MEET_BOOSTED_HUB_CALLING;
            case 232: return MEET_FACE_GRID_BOOSTED_HUB_CALLING;
            case 233: return TAI_BIG;
            case 234: return GOOGLE_FIND_MY_DEVICE_WITH_CONTACTS;
            case 235: return LOGISTICS_COMMIT;
            case 236: return AI_TOOLBOX;
            case 237: return DATA_ENGINEERING_CONSOLE;
            case 238: return GEMINI_AGENT;
            case 239: return DFXDIGITISATION;
            case 240: return ANDROIDHUB_UI;
            case 241: return GBO_LABS;
            case 242: return GEO_RESOURCES_UISERVER;
            case 243: return MAKERSPACES;
            case 244: return WAYFINDER;
            case 245: return GABS_AI;
            case 246: return CREATIVE_STUDIO_UI;
            case 247: return APPS_OLLIE;
            case 248: return TRAVEL_EXPENSE_AGENT;
            case 249: return YOUTUBE_NITRATE_EXPRESS;
            case 250: return AI_CENTRAL;
            case 251: return MANDIANT_LUCIDOPS_UI;
            case 252: return SAFETYHUB;
            case 253: return GBOEDU_P2P_WEBAPP;
            case 254: return GSRS_ETM_TOOLS;
            case 255: return OMNIFLO_WEB;
            // Also reached for forNumber(-1) or forNumber(256). A constant whose number lacks a
            // case here can still be created and read through getNumber, yet looking it up by that
            // same number returns null.
            default: return null;
        }
    }

    /**
     * Implements NumberedEnum's accessor. It is declared final, so no constant body can change
     * what it returns.
     */
    @Override
    public final int getNumber() {
        // Widens the stored short to int with sign extension. 142 comes back as 142, but a wrapped
        // value such as -32768 would come back negative rather than as the original argument.
        return number;
    }

    /**
     * Replaces the default enum toString, which would return name(). Code that feeds toString()
     * into valueOf to recover a constant gets this longer form instead, and valueOf throws
     * IllegalArgumentException on it.
     */
    @Override
    public final String toString() {
        // The result looks like "<unnamed.AppClientId@" then hex digits then " number=142
        // name=MEET>". The hex part comes from System.identityHashCode and can differ between
        // runs, so the string suits logs but not storage or equality checks. Use name() or
        // getNumber() for those.
        return "<" + AppClientId.class.getName() + "@" +
                Integer.toHexString(System.identityHashCode(this)) + " number=" + this.number +
                " name=" + name() + ">";
    }
}
