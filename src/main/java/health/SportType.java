/*
 * Workout kinds with integer codes from 0 to 188, declared in code order, so each constant's value
 * equals its ordinal. fromValue maps an incoming code back to a constant by scanning every
 * constant. It falls back to NONE for any code without a match, including negatives and anything
 * above 188.
 */
package health;

/**
 * Workout type.
 */
public enum SportType {
    /**
     * NONE, code 0, is also what fromValue returns for unknown codes, so a caller cannot tell an
     * explicit 0 from an unmatched value.
     */
    NONE(0), //None
    OUTDOOR_RUNNING(1),
    OUTDOOR_WALK(2),
    INDOOR_RUNNING(3),
    INDOOR_WALK(4),
    HIKE(5),
    TREADMILLS(6),
    OUTDOOR_RIDING(7),
    INDOOR_RIDING(8),
    ELLIPTICAL(9),
    ROWING_MACHINE(10),
    Mountaineering(11),
    SWIM(12),
    Sit_Ups(13),
    SKI(14),
    JUMP_ROPE(15),
    YOGA(16),
    PING_PONG(17),
    BASKETBALL(18),
    VOLLEYBALL(19),
    FOOTBALL(20),
    BADMINTON(21),
    TENNIS(22),
    CLIMB_STAIRS(23),
    FITNESS(24),
    WEIGHTLIFTING(25),
    DIVING(26),
    BOXING(27),
    GYM_BALL(28),
    SQUAT_TRAINING(29),
    TRIATHLON(30),
    DANCE(31),
    HIIT(32),
    ROCK_CLIMBING(33),
    SPORTS(34), //All kinds of sports
    BALLS(35), //Ball Movement
    FITNESS_GAME(36), //体感类健身游戏
    FREE_TIME(37), //休闲
    AEROBICS(38), //健美操
    GYMNASTICS(39), //体操
    FLOOR_EXERCISE(40), //自由体操
    HORIZONTALBAR(41), //单杠
    PARALLELBARS(42), //双杠
    TRAMPOLINE(43), //蹦床
    TRACKANDFIELD(44), //Track and Field
    MARATHON(45), //马拉松
    PUSH_UPS(46), //俯卧撑
    DUMBBELL(47), //哑铃
    RUGBY_FOOTBALL(48), // 橄榄球
    HANDBALL(49),   // 手球
    BASEBALL_SOFTBALL(50), //Baseball and Softball
    BASEBALL(51),  //Baseball
    HOCKEY(52), //冰球,曲棍球
    GOLF(53), //高尔夫
    BOWLING(54), //保龄球
    BILLIARDS(55), //台球
    ROWING(56), //赛艇
    SAILBOAT(57), //帆船
    SKATE(58),  //  滑板
    CURLING(59),   // 冰壶
    PUCK(60), //冰球
    SLEIGH(61), // 雪橇
    /**
     * Names from here on are mixed case, but their codes still continue one apart from SLEIGH's
     * 61.
     */
    StrongWalk(62),
    Treadmill(63),
    TrailRunning(64),
    RaceWalking(65),
    MountainBiking(66),
    Bmx(67),
    Orienteering(68),
    Fishing(69),
    Hunt(70),
    Skateboard(71),
    RollerSkating(72),
    Parkour(73),
    Atv(74),
    Motocross(75),
    ClimbingMachine(76),
    SpinningBike(77),
    IndoorFitness(78),
    MixedAerobic(79),
    CrossTraining(80),
    BodybuildingExercise(81),
    GroupGymnastics(82),
    Kickboxing(83),
    StrengthTraining(84),
    SteppingTraining(85),
    CoreTraining(86),
    FlexibilityTraining(87),
    FreeTraining(88),
    Pilates(89),
    BattleRope(90),
    Stretch(91),
    SquareDance(92),
    BallroomDancing(93),
    BellyDance(94),
    Ballet(95),
    HipHop(96),
    Zumba(97),
    LatinDance(98),
    Jazz(99),
    HipHopDance(100),
    PoleDancing(101),
    BreakDance(102),
    NationalDance(103),
    ModernDance(104),
    Disco(105),
    TapDance(106),
    Wrestling(107),
    MartialArts(108),
    TaiChi(109),
    MuayThai(110),
    Judo(111),
    Taekwondo(112),
    Karate(113),
    FreeSparring(114),
    Swordsmanship(115),
    Jujitsu(116),
    Fencing(117),
    BeachSoccer(118),
    BeachVolleyball(119),
    Softball(120),
    Squash(121),
    Croquet(122),
    Cricket(123),
    Polo(124),
    Wallball(125),
    TakrawBall(126),
    Dodgeball(127),
    WaterPolo(128),
    Shuttlecock(129),
    IndoorSoccer(130),
    SandbagBall(131),
    BocceBall(132),
    Jaileyball(133),
    Floorball(134),
    OutdoorBoating(135),
    Kayak(136),
    DragonBoat(137),
    PaddleBoard(138),
    IndoorFillingWaves(139),
    Drifting(140),
    WaterSkiing(141),
    Snowboarding(142),
    Snowboard(143),
    AlpineSkiing(144),
    CrossCountrySkiing(145),
    OrienteeringSki(146),
    Bathlon(147),
    OutdoorSkating(148),
    IndoorSkating(149),
    SnowCar(150),
    Snowmobile(151),
    Snowshoeing(152),
    HulaHoop(153),
    Frisbee(154),
    Dart(155),
    FlyAKite(156),
    TugOfWar(157),
    ShuttlecockKicking(158),
    ESports(159),
    WanderingMachine(160),
    Swing(161),
    Shuffleboard(162),
    TableSoccer(163),
    SomatosensoryGame(164),
    InternationalChess(165),
    Draughts(166),
    Go(167),
    Bridge(168),
    BoardGame(169),
    Archery(170),
    EquestrianSports(171),
    ClimbingTheStairs(172),
    Drive(173),
    SeatedPush(174),
    SeatedChestPress(175),
    Barbell(176),
    LongDistanceRunning(177),
    FullSpeedRun(178),
    VariableSpeedRun(179),
    RaceRiding(180),
    MilitaryChess(181),
    Mahjong(182),
    Poker(183),
    Gobang(184),
    ChineseChess(185),
    HighJump(186),
    LongJump(187),
    SpinningTop(188);

    /**
     * Lookups compare this field rather than ordinal(), so they stay correct even if declaration
     * order and codes drift apart.
     */
    public final int value;

    SportType(int value) {
        this.value = value;
    }

    /**
     * Linear search over values(), which returns a fresh array on each call, so one lookup costs
     * up to 189 comparisons. For example, 53 returns GOLF after checking 54 constants, while 500
     * checks all 189 and returns NONE.
     */
    public static SportType fromValue(int value) {
        for (SportType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Reached when no constant matches; an unknown code never raises an exception.
        return NONE;
    }
}
