/*
 * Display kinds, each tied to an integer code in value, named by shape (ROUND or RECT) and size.
 * Codes are not contiguous, and declaration order does not follow code order. So ordinal() cannot
 * stand in for value, and any lookup has to compare value itself. ROUND_360_360 alone holds a code
 * above 0xFF, namely 0xFF01, so it does not fit in a single byte.
 */
package health;

public enum ScreenType {
    /**
     * Codes 0x01 to 0x12 run in declaration order, with 0x0B not assigned to any constant.
     */
    ROUND_240_240       (0x01),
    RECT_240_240        (0x02),
    RECT_240_280        (0x03),
    RECT_240_280_QFN    (0x04),
    ROUND_240_240_QFN   (0x05),
    RECT_240_295        (0x06),
    RECT_240_295_QFN    (0x07),
    ROUND_360_360_QFN   (0x08),
    RECT_240_280_BLACK_QFN (0x09),
    RECT_80_160         (0x0A),
    RECT_135_240_QFN    (0x0C),
    RECT_172_320_QFN    (0x0D),
    RECT_167_240_QFN    (0x0E),
    RECT_240_284_QFN    (0x0F),
    RECT_240_286_QFN    (0x10),
    RECT_320_380_QFN    (0x11),
    RECT_200_320_QFN    (0x12),
    /**
     * From here through RECT_JL_320_386_CANTON_TOWER the codes run one apart, 0x30 up to 0x5A, in
     * declaration order.
     */
    ROUND_JL_360_360            (0x30),
    RECT_JL_240_280             (0x31),
    RECT_JL_240_284             (0x32),
    RECT_JL_240_286             (0x33),
    RECT_JL_368_448             (0x34),
    ROUND_JL_466_466            (0x35),
    ROUND_JL_412_412            (0x36),
    RECT_JL_320_380             (0x37),
    RECT_JL_240_296             (0x38),
    RECT_JL_320_386             (0x39),
    RECT_JL_410_502             (0x3A),
    RECT_JL_240_292             (0x3B),
    ROUND_JL_240_240            (0x3C),
    RECT_JL_200_320             (0x3D),
    RECT_JL_172_320             (0x3E),
    ROUND_JL_390_390            (0x3F),
    RECT_JL_390_450             (0x40),
    ROUND_JL_416_416            (0x41),
    RECT_JL_240_296_APPLE       (0x42),
    ROUND_JL_320_320            (0x43),
    RECT_JL_240_280_APPLE       (0x44),
    RECT_JL_240_284_APPLE       (0x45),
    RECT_JL_240_286_APPLE       (0x46),
    RECT_JL_368_448_APPLE       (0x47),
    RECT_JL_320_380_APPLE       (0x48),
    RECT_JL_320_386_APPLE       (0x49),
    RECT_JL_410_502_APPLE       (0x4A),
    RECT_JL_240_292_APPLE       (0x4B),
    ROUND_JL_240_240_APPLE      (0X4C),
    ROUND_JL_360_360_APPLE      (0x4D),
    ROUND_JL_412_412_APPLE      (0X4E),
    ROUND_JL_466_466_APPLE      (0x4F),
    ROUND_JL_480_480            (0X50),
    RECT_JL_240_240             (0x51),
    RECT_JL_228_460             (0X52),
    RECT_JL_320_360             (0X53),
    ROUND_JL_360_360_QHYF       (0X54),
    RECT_JL_410_502_TYPE1       (0X55),
    RECT_JL_360_360             (0X56),
    ROUND_JL_480_480_EARTH      (0X57),
    RECT_JL_360_360_LANDSCAPE   (0X58),
    RECT_JL_320_386_EARTH       (0X59),
    RECT_JL_320_386_CANTON_TOWER(0X5A),
    /**
     * These three codes sit above the ZK block declared further down, and 0x7C is not assigned to
     * any constant.
     */
    ROUND_JL_466_466_EARTH      (0x7B),
    RECT_JL_410_502_EARTH       (0X7D),
    RECT_JL_410_502_AURORA      (0X7E),

    /**
     * 0xFF01 needs two bytes; narrowing value to a byte keeps only the low byte, 0x01, which is
     * the same as ROUND_240_240's code.
     */
    ROUND_360_360(0xFF01),           // 360*360

    //ZK Screen
    ZK_ROUND_466         (0x5B),        //ZK-466*466
    ZK_ROUND_360        (0x5C),         //ZK-360*360
    ZK_RECT_240_296     (0x5D),         //ZK-240*296
    ZK_RECT_240_280     (0x5E),         //ZK-240*280
    ZK_RECT_240_284     (0x5F),         //ZK-240*284
    /**
     * 0x60 is skipped, so this code follows ZK_RECT_240_284's 0x5F with a gap of one.
     */
    ZK_RECT_200_320     (0x61),         //ZK-200*320
    ZK_RECT_240_296_YIHUI     (0x62),   //ZK-240*296
    ZK_RECT_368_448     (0x63),         //ZK-368*448
    ZK_RECT_240_284_XMD  (0x64),        //ZK-240*284
    ZK_RECT_172_320  (0x65),            //ZK-172*320
    ZK_RECT_320_386  (0x66),            //ZK-320*386
    //P569X Series
    ZK_ROUND_466_P569X         (0x67),        //ZK_466*466 P569X
    /**
     * From here the codes run one apart, 0x68 through 0x7A, ending with the last constant.
     */
    ZK_ROUND_360_P569X         (0x68),        //ZK_360*360 P569X
    ZK_RECT_240_296_P569X      (0x69),        //ZK-240*296 P569X
    ZK_RECT_240_280_P569X  (0x6A),            //ZK-240*280 P569X
    ZK_RECT_240_284_P569X  (0x6B),            //ZK-240*284 P569X
    ZK_RECT_200_320_P569X   (0x6C),           //ZK-200*320 P569X
    ZK_RECT_368_448_P569X   (0x6D),           //ZK-368*448 P569X
    ZK_RECT_172_320_P569X  (0x6E),            //ZK-172*320 P569X
    ZK_RECT_320_386_P569X   (0x6F),           //ZK-320*386 P569X
    ZK_RECT_410_502          (0x70),          //ZK-410*502
    ZK_RECT_410_502_P569X   (0x71),           //ZK-410*502 P569X
    ZK_RECT_390_450          (0x72),          //ZK-390*450
    ZK_RECT_390_450_P569X   (0x73),           //ZK-390*450 P569X
    ZK_RECT_360_360         (0x74),           //ZK-360*360
    ZK_RECT_360_360_P569X   (0x75),           //ZK-360*360 P569X
    ZK_ROUND_360_360_EARTH_P569X        (0x76),//ZK-360*360 P569X
    ZK_RECT_320_38X_EARTH_P569X         (0x77),//ZK-320*38X P569X
    ZK_ROUND_466_466_EARTH_P569X        (0x78),//ZK-466*466 P569X
    ZK_RECT_410_502_EARTH_P569X         (0x79),//ZK-410*502 P569X
    /**
     * 0x7A is the final declared code and falls just below ROUND_JL_466_466_EARTH's 0x7B, declared
     * earlier.
     */
    ZK_ROUND_240                        (0x7A);        //ZK-240*240

    /**
     * An int rather than a byte, since 0xFF01 is outside a byte's range.
     */
    public final int value;
    ScreenType(int value) {
        this.value = value;
    }
}
