/*
 * Holds a fixed table of named integers: single int values ATTR_1 to ATTR_437 and int arrays
 * STYLEABLE_1 to STYLEABLE_55. There are no methods and no changing state; the arrays are built
 * once when the class initializes, and other code reads everything through static access. The
 * single values all lie from 0 to 64 and many repeat. Every array lists distinct values in
 * strictly ascending order. No code here links a single value to an array, so any pairing of the
 * two groups is decided by callers alone.
 */
package app.res;

/**
 * Declared final so no subclass can add to or hide these fields; every member is static, so
 * callers read them as StyleAttrIds.ATTR_1 and never need an instance.
 */
public final class StyleAttrIds {
	
	/**
	 * Each ATTR field is a static final int set from a literal, which makes it a compile-time
	 * constant; javac copies the number into every class that reads it, so changing a value here
	 * has no effect on already compiled callers until they are rebuilt as well.
	 */
	public static final int ATTR_1 = 30;
	public static final int ATTR_2 = 20;
	public static final int ATTR_3 = 5;
	public static final int ATTR_4 = 3;
	public static final int ATTR_5 = 4;
	/**
	 * ATTR_6 is 0, the first of many zero values; 0 is also the default of any unset int field, so
	 * a zero read elsewhere cannot by itself show that this constant was meant.
	 */
	public static final int ATTR_6 = 0;
	public static final int ATTR_7 = 4;
	public static final int ATTR_8 = 2;
	public static final int ATTR_9 = 5;
	public static final int ATTR_10 = 4;
	public static final int ATTR_11 = 11;
	public static final int ATTR_12 = 5;
	public static final int ATTR_13 = 1;
	public static final int ATTR_14 = 8;
	public static final int ATTR_15 = 5;
	public static final int ATTR_16 = 3;
	public static final int ATTR_17 = 2;
	public static final int ATTR_18 = 10;
	public static final int ATTR_19 = 1;
	public static final int ATTR_20 = 4;
	public static final int ATTR_21 = 17;
	/**
	 * ATTR_22 repeats ATTR_1's value of 30; because values are not unique, a switch using both as
	 * case labels fails to compile with a duplicate case label, and a lookup from number back to
	 * name cannot pick a single field.
	 */
	public static final int ATTR_22 = 30;
	public static final int ATTR_23 = 1;
	public static final int ATTR_24 = 43;
	public static final int ATTR_25 = 4;
	public static final int ATTR_26 = 41;
	public static final int ATTR_27 = 12;
	public static final int ATTR_28 = 6;
	public static final int ATTR_29 = 2;
	public static final int ATTR_30 = 1;
	public static final int ATTR_31 = 15;
	public static final int ATTR_32 = 1;
	public static final int ATTR_33 = 7;
	public static final int ATTR_34 = 16;
	public static final int ATTR_35 = 3;
	public static final int ATTR_36 = 21;
	/**
	 * ATTR_36 and ATTR_37 are both 21, another duplicate pair; an == test between two such
	 * constants only shows that the numbers match, not which field was meant.
	 */
	public static final int ATTR_37 = 21;
	public static final int ATTR_38 = 2;
	public static final int ATTR_39 = 0;
	/**
	 * ATTR_40 is 63, one below the largest value in the set, which is ATTR_405 at 64.
	 */
	public static final int ATTR_40 = 63;
	public static final int ATTR_41 = 34;
	public static final int ATTR_42 = 24;
	public static final int ATTR_43 = 0;
	public static final int ATTR_44 = 9;
	public static final int ATTR_45 = 27;
	public static final int ATTR_46 = 6;
	public static final int ATTR_47 = 11;
	public static final int ATTR_48 = 2;
	public static final int ATTR_49 = 4;
	public static final int ATTR_50 = 10;
	/**
	 * ATTR_51 through ATTR_54 are four consecutive zeros; sharing a value is legal for constants
	 * and costs nothing at runtime, since each use is just the literal 0.
	 */
	public static final int ATTR_51 = 0;
	public static final int ATTR_52 = 0;
	public static final int ATTR_53 = 0;
	public static final int ATTR_54 = 0;
	public static final int ATTR_55 = 14;
	public static final int ATTR_56 = 14;
	public static final int ATTR_57 = 45;
	public static final int ATTR_58 = 4;
	public static final int ATTR_59 = 8;
	public static final int ATTR_60 = 0;
	public static final int ATTR_61 = 1;
	public static final int ATTR_62 = 61;
	public static final int ATTR_63 = 31;
	public static final int ATTR_64 = 19;
	public static final int ATTR_65 = 62;
	public static final int ATTR_66 = 7;
	public static final int ATTR_67 = 6;
	public static final int ATTR_68 = 15;
	public static final int ATTR_69 = 11;
	public static final int ATTR_70 = 10;
	public static final int ATTR_71 = 0;
	public static final int ATTR_72 = 5;
	public static final int ATTR_73 = 9;
	public static final int ATTR_74 = 18;
	public static final int ATTR_75 = 15;
	public static final int ATTR_76 = 7;
	public static final int ATTR_77 = 15;
	public static final int ATTR_78 = 9;
	public static final int ATTR_79 = 14;
	public static final int ATTR_80 = 39;
	public static final int ATTR_81 = 13;
	public static final int ATTR_82 = 2;
	public static final int ATTR_83 = 51;
	public static final int ATTR_84 = 0;
	public static final int ATTR_85 = 5;
	public static final int ATTR_86 = 23;
	public static final int ATTR_87 = 1;
	public static final int ATTR_88 = 9;
	public static final int ATTR_89 = 60;
	public static final int ATTR_90 = 10;
	public static final int ATTR_91 = 0;
	public static final int ATTR_92 = 13;
	public static final int ATTR_93 = 4;
	public static final int ATTR_94 = 7;
	public static final int ATTR_95 = 7;
	public static final int ATTR_96 = 28;
	public static final int ATTR_97 = 15;
	public static final int ATTR_98 = 32;
	public static final int ATTR_99 = 10;
	public static final int ATTR_100 = 5;
	public static final int ATTR_101 = 19;
	public static final int ATTR_102 = 0;
	public static final int ATTR_103 = 6;
	public static final int ATTR_104 = 0;
	public static final int ATTR_105 = 7;
	public static final int ATTR_106 = 1;
	public static final int ATTR_107 = 20;
	public static final int ATTR_108 = 22;
	public static final int ATTR_109 = 4;
	public static final int ATTR_110 = 9;
	public static final int ATTR_111 = 1;
	public static final int ATTR_112 = 38;
	public static final int ATTR_113 = 2;
	public static final int ATTR_114 = 0;
	public static final int ATTR_115 = 5;
	public static final int ATTR_116 = 6;
	/**
	 * ATTR_116 and ATTR_117 are both 6, so these adjacent names cannot be told apart by value.
	 */
	public static final int ATTR_117 = 6;
	public static final int ATTR_118 = 9;
	public static final int ATTR_119 = 2;
	public static final int ATTR_120 = 20;
	public static final int ATTR_121 = 0;
	public static final int ATTR_122 = 32;
	public static final int ATTR_123 = 10;
	public static final int ATTR_124 = 6;
	public static final int ATTR_125 = 39;
	public static final int ATTR_126 = 6;
	public static final int ATTR_127 = 9;
	public static final int ATTR_128 = 7;
	public static final int ATTR_129 = 1;
	public static final int ATTR_130 = 4;
	public static final int ATTR_131 = 7;
	public static final int ATTR_132 = 1;
	public static final int ATTR_133 = 3;
	public static final int ATTR_134 = 17;
	public static final int ATTR_135 = 8;
	public static final int ATTR_136 = 9;
	public static final int ATTR_137 = 4;
	public static final int ATTR_138 = 10;
	public static final int ATTR_139 = 1;
	public static final int ATTR_140 = 25;
	public static final int ATTR_141 = 2;
	public static final int ATTR_142 = 26;
	public static final int ATTR_143 = 14;
	public static final int ATTR_144 = 12;
	public static final int ATTR_145 = 1;
	public static final int ATTR_146 = 0;
	public static final int ATTR_147 = 1;
	public static final int ATTR_148 = 0;
	public static final int ATTR_149 = 5;
	public static final int ATTR_150 = 13;
	public static final int ATTR_151 = 35;
	public static final int ATTR_152 = 22;
	public static final int ATTR_153 = 3;
	public static final int ATTR_154 = 20;
	public static final int ATTR_155 = 33;
	public static final int ATTR_156 = 2;
	public static final int ATTR_157 = 12;
	public static final int ATTR_158 = 6;
	public static final int ATTR_159 = 0;
	public static final int ATTR_160 = 4;
	public static final int ATTR_161 = 1;
	public static final int ATTR_162 = 0;
	public static final int ATTR_163 = 7;
	public static final int ATTR_164 = 5;
	public static final int ATTR_165 = 3;
	public static final int ATTR_166 = 16;
	public static final int ATTR_167 = 5;
	public static final int ATTR_168 = 2;
	public static final int ATTR_169 = 6;
	public static final int ATTR_170 = 1;
	public static final int ATTR_171 = 12;
	public static final int ATTR_172 = 5;
	public static final int ATTR_173 = 12;
	public static final int ATTR_174 = 17;
	public static final int ATTR_175 = 0;
	public static final int ATTR_176 = 15;
	public static final int ATTR_177 = 13;
	public static final int ATTR_178 = 3;
	public static final int ATTR_179 = 2;
	public static final int ATTR_180 = 16;
	public static final int ATTR_181 = 4;
	public static final int ATTR_182 = 2;
	public static final int ATTR_183 = 11;
	public static final int ATTR_184 = 16;
	public static final int ATTR_185 = 3;
	public static final int ATTR_186 = 10;
	public static final int ATTR_187 = 48;
	public static final int ATTR_188 = 1;
	public static final int ATTR_189 = 9;
	public static final int ATTR_190 = 42;
	public static final int ATTR_191 = 36;
	public static final int ATTR_192 = 16;
	public static final int ATTR_193 = 8;
	public static final int ATTR_194 = 12;
	public static final int ATTR_195 = 0;
	public static final int ATTR_196 = 2;
	public static final int ATTR_197 = 6;
	public static final int ATTR_198 = 0;
	public static final int ATTR_199 = 10;
	public static final int ATTR_200 = 10;
	public static final int ATTR_201 = 3;
	public static final int ATTR_202 = 6;
	public static final int ATTR_203 = 10;
	public static final int ATTR_204 = 3;
	public static final int ATTR_205 = 8;
	public static final int ATTR_206 = 6;
	public static final int ATTR_207 = 8;
	public static final int ATTR_208 = 19;
	public static final int ATTR_209 = 3;
	public static final int ATTR_210 = 9;
	public static final int ATTR_211 = 9;
	public static final int ATTR_212 = 29;
	public static final int ATTR_213 = 27;
	public static final int ATTR_214 = 2;
	public static final int ATTR_215 = 1;
	public static final int ATTR_216 = 0;
	public static final int ATTR_217 = 14;
	public static final int ATTR_218 = 6;
	public static final int ATTR_219 = 2;
	public static final int ATTR_220 = 7;
	public static final int ATTR_221 = 49;
	public static final int ATTR_222 = 0;
	public static final int ATTR_223 = 5;
	public static final int ATTR_224 = 1;
	public static final int ATTR_225 = 9;
	public static final int ATTR_226 = 13;
	public static final int ATTR_227 = 0;
	public static final int ATTR_228 = 58;
	public static final int ATTR_229 = 9;
	public static final int ATTR_230 = 6;
	public static final int ATTR_231 = 3;
	public static final int ATTR_232 = 0;
	public static final int ATTR_233 = 23;
	public static final int ATTR_234 = 1;
	public static final int ATTR_235 = 2;
	public static final int ATTR_236 = 0;
	public static final int ATTR_237 = 20;
	public static final int ATTR_238 = 4;
	public static final int ATTR_239 = 3;
	public static final int ATTR_240 = 1;
	public static final int ATTR_241 = 57;
	public static final int ATTR_242 = 11;
	public static final int ATTR_243 = 18;
	public static final int ATTR_244 = 2;
	public static final int ATTR_245 = 16;
	public static final int ATTR_246 = 2;
	public static final int ATTR_247 = 18;
	public static final int ATTR_248 = 11;
	public static final int ATTR_249 = 54;
	public static final int ATTR_250 = 7;
	public static final int ATTR_251 = 5;
	public static final int ATTR_252 = 7;
	public static final int ATTR_253 = 21;
	public static final int ATTR_254 = 16;
	public static final int ATTR_255 = 2;
	public static final int ATTR_256 = 7;
	public static final int ATTR_257 = 25;
	public static final int ATTR_258 = 21;
	public static final int ATTR_259 = 10;
	public static final int ATTR_260 = 1;
	public static final int ATTR_261 = 5;
	public static final int ATTR_262 = 12;
	public static final int ATTR_263 = 0;
	public static final int ATTR_264 = 8;
	public static final int ATTR_265 = 18;
	public static final int ATTR_266 = 0;
	public static final int ATTR_267 = 53;
	public static final int ATTR_268 = 1;
	public static final int ATTR_269 = 0;
	public static final int ATTR_270 = 2;
	public static final int ATTR_271 = 0;
	public static final int ATTR_272 = 19;
	public static final int ATTR_273 = 3;
	public static final int ATTR_274 = 2;
	public static final int ATTR_275 = 52;
	public static final int ATTR_276 = 15;
	public static final int ATTR_277 = 0;
	public static final int ATTR_278 = 40;
	public static final int ATTR_279 = 0;
	public static final int ATTR_280 = 13;
	public static final int ATTR_281 = 0;
	public static final int ATTR_282 = 13;
	public static final int ATTR_283 = 12;
	public static final int ATTR_284 = 22;
	public static final int ATTR_285 = 0;
	public static final int ATTR_286 = 12;
	public static final int ATTR_287 = 26;
	public static final int ATTR_288 = 5;
	public static final int ATTR_289 = 18;
	public static final int ATTR_290 = 40;
	public static final int ATTR_291 = 5;
	public static final int ATTR_292 = 0;
	public static final int ATTR_293 = 0;
	public static final int ATTR_294 = 6;
	public static final int ATTR_295 = 2;
	public static final int ATTR_296 = 0;
	public static final int ATTR_297 = 1;
	public static final int ATTR_298 = 0;
	public static final int ATTR_299 = 12;
	public static final int ATTR_300 = 2;
	public static final int ATTR_301 = 1;
	public static final int ATTR_302 = 8;
	public static final int ATTR_303 = 0;
	public static final int ATTR_304 = 3;
	public static final int ATTR_305 = 0;
	public static final int ATTR_306 = 8;
	public static final int ATTR_307 = 6;
	public static final int ATTR_308 = 0;
	public static final int ATTR_309 = 2;
	public static final int ATTR_310 = 20;
	public static final int ATTR_311 = 14;
	public static final int ATTR_312 = 1;
	public static final int ATTR_313 = 3;
	public static final int ATTR_314 = 35;
	public static final int ATTR_315 = 8;
	public static final int ATTR_316 = 7;
	public static final int ATTR_317 = 8;
	public static final int ATTR_318 = 0;
	public static final int ATTR_319 = 15;
	public static final int ATTR_320 = 7;
	public static final int ATTR_321 = 13;
	public static final int ATTR_322 = 4;
	public static final int ATTR_323 = 28;
	public static final int ATTR_324 = 5;
	public static final int ATTR_325 = 1;
	public static final int ATTR_326 = 3;
	public static final int ATTR_327 = 5;
	public static final int ATTR_328 = 3;
	public static final int ATTR_329 = 14;
	public static final int ATTR_330 = 2;
	public static final int ATTR_331 = 2;
	public static final int ATTR_332 = 4;
	public static final int ATTR_333 = 0;
	public static final int ATTR_334 = 36;
	public static final int ATTR_335 = 34;
	public static final int ATTR_336 = 3;
	public static final int ATTR_337 = 4;
	public static final int ATTR_338 = 7;
	public static final int ATTR_339 = 23;
	public static final int ATTR_340 = 46;
	public static final int ATTR_341 = 2;
	public static final int ATTR_342 = 9;
	public static final int ATTR_343 = 19;
	public static final int ATTR_344 = 2;
	public static final int ATTR_345 = 19;
	public static final int ATTR_346 = 25;
	public static final int ATTR_347 = 6;
	public static final int ATTR_348 = 0;
	public static final int ATTR_349 = 17;
	public static final int ATTR_350 = 8;
	public static final int ATTR_351 = 0;
	public static final int ATTR_352 = 2;
	public static final int ATTR_353 = 16;
	public static final int ATTR_354 = 6;
	public static final int ATTR_355 = 1;
	public static final int ATTR_356 = 5;
	public static final int ATTR_357 = 8;
	public static final int ATTR_358 = 1;
	public static final int ATTR_359 = 1;
	public static final int ATTR_360 = 10;
	public static final int ATTR_361 = 8;
	public static final int ATTR_362 = 5;
	public static final int ATTR_363 = 1;
	public static final int ATTR_364 = 17;
	public static final int ATTR_365 = 3;
	public static final int ATTR_366 = 5;
	public static final int ATTR_367 = 3;
	public static final int ATTR_368 = 1;
	public static final int ATTR_369 = 0;
	public static final int ATTR_370 = 6;
	/**
	 * ATTR_371 is 44 and ATTR_372 is 41; numbering of the names follows no order of the values, so
	 * neighbouring names carry unrelated numbers.
	 */
	public static final int ATTR_371 = 44;
	public static final int ATTR_372 = 41;
	public static final int ATTR_373 = 4;
	public static final int ATTR_374 = 4;
	public static final int ATTR_375 = 7;
	public static final int ATTR_376 = 11;
	public static final int ATTR_377 = 11;
	public static final int ATTR_378 = 0;
	public static final int ATTR_379 = 11;
	public static final int ATTR_380 = 1;
	public static final int ATTR_381 = 3;
	public static final int ATTR_382 = 8;
	public static final int ATTR_383 = 1;
	public static final int ATTR_384 = 19;
	public static final int ATTR_385 = 1;
	public static final int ATTR_386 = 4;
	public static final int ATTR_387 = 6;
	public static final int ATTR_388 = 24;
	public static final int ATTR_389 = 1;
	public static final int ATTR_390 = 9;
	public static final int ATTR_391 = 31;
	public static final int ATTR_392 = 3;
	public static final int ATTR_393 = 11;
	public static final int ATTR_394 = 1;
	public static final int ATTR_395 = 4;
	public static final int ATTR_396 = 6;
	public static final int ATTR_397 = 0;
	public static final int ATTR_398 = 17;
	public static final int ATTR_399 = 1;
	public static final int ATTR_400 = 4;
	public static final int ATTR_401 = 3;
	public static final int ATTR_402 = 0;
	public static final int ATTR_403 = 1;
	public static final int ATTR_404 = 1;
	/**
	 * ATTR_405 holds 64, the maximum of all ATTR values; as a zero-based position it needs an
	 * array of at least 65 entries, and among the arrays below only STYLEABLE_53, with exactly 65,
	 * is that long.
	 */
	public static final int ATTR_405 = 64;
	public static final int ATTR_406 = 10;
	public static final int ATTR_407 = 0;
	public static final int ATTR_408 = 1;
	public static final int ATTR_409 = 1;
	public static final int ATTR_410 = 14;
	public static final int ATTR_411 = 4;
	public static final int ATTR_412 = 59;
	public static final int ATTR_413 = 7;
	public static final int ATTR_414 = 4;
	public static final int ATTR_415 = 37;
	public static final int ATTR_416 = 18;
	public static final int ATTR_417 = 9;
	public static final int ATTR_418 = 6;
	public static final int ATTR_419 = 2;
	public static final int ATTR_420 = 2;
	public static final int ATTR_421 = 1;
	public static final int ATTR_422 = 1;
	public static final int ATTR_423 = 3;
	public static final int ATTR_424 = 15;
	public static final int ATTR_425 = 8;
	public static final int ATTR_426 = 47;
	public static final int ATTR_427 = 2;
	public static final int ATTR_428 = 37;
	public static final int ATTR_429 = 16;
	public static final int ATTR_430 = 50;
	public static final int ATTR_431 = 2;
	public static final int ATTR_432 = 14;
	public static final int ATTR_433 = 33;
	public static final int ATTR_434 = 29;
	public static final int ATTR_435 = 0;
	public static final int ATTR_436 = 5;
	/**
	 * ATTR_437 is the last single constant; nothing in this class depends on the order or
	 * numbering of the ATTR fields, so a new one can be placed anywhere.
	 */
	public static final int ATTR_437 = 24;
	/**
	 * Each STYLEABLE array is static final, so the field keeps referring to the one array created
	 * at class initialization; arrays are not compile-time constants, so callers read them at
	 * runtime rather than inlining them. This one has 8 entries, positions 0 to 7, and a larger
	 * value such as ATTR_1 (30) used as its index would throw ArrayIndexOutOfBoundsException.
	 */
	public static final int[] STYLEABLE_1 = {
		16842964, 16843919, 16844096, 2130968933, 2130968954, 2130969170, 2130969171, 2130969495
	};
	/**
	 * Values in every array run strictly upward with no repeats, as with 2130969167 then
	 * 2130969168 here; java.util.Arrays.binarySearch returns a correct position only on sorted
	 * input, so keep that order when adding an entry.
	 */
	public static final int[] STYLEABLE_2 = {
		2130969167, 2130969168
	};
	/**
	 * Seven entries, positions 0 to 6; large gaps between neighbours, such as from 2130968658 to
	 * 2130969044, are fine because only the ascending order is kept, not a continuous run.
	 */
	public static final int[] STYLEABLE_3 = {
		2130968646, 2130968656, 2130968658, 2130969044, 2130969244, 2130969296, 2130969683
	};
/**
 * Nine entries, the first far smaller than the rest; ascending order puts such small values at the
 * front of every array that holds them.
 */
public static final int[] STYLEABLE_4 = {
	16843065, 2130969027, 2130969060, 2130969254, 2130969441, 2130969443, 2130969644,
	2130969647, 2130969649
};
/**
 * Eleven entries; 2130968966 to 2130968970 fill positions 2 through 6 as a consecutive run, so
 * within that run the position equals the value minus 2130968964.
 */
public static final int[] STYLEABLE_5 = {
	2130968654, 2130968933, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970,
	2130969030, 2130969309, 2130969311, 2130969312
};
/**
 * A one-entry array; only position 0 is valid and yields 2130969072, and any other index throws
 * ArrayIndexOutOfBoundsException.
 */
public static final int[] STYLEABLE_6 = {
	2130969072
};
/**
 * Eighteen entries, positions 0 to 17; 2130968654 sits at position 2 here but at position 0 in
 * STYLEABLE_5, so a position found in one array does not carry over to another, even for the same
 * value.
 */
public static final int[] STYLEABLE_7 = {
	16843039, 16843840, 2130968654, 2130968689, 2130968690, 2130968691, 2130968692,
	2130968693, 2130968695, 2130968696, 2130968697, 2130969017, 2130969309, 2130969311, 2130969312,
	2130969315, 2130969435, 2130969438
};
/**
 * Thirteen entries; its last five values run from 2130968829 to 2130968835 but skip 2130968831 and
 * 2130968834, while STYLEABLE_45 holds that run in full, so the same value sits at different
 * positions in the two arrays.
 */
public static final int[] STYLEABLE_8 = {
	16843071, 16843072, 2130968733, 2130968734, 2130968735, 2130968737, 2130968738,
	2130968739, 2130968829, 2130968830, 2130968832, 2130968833, 2130968835
};
/**
 * 42 entries, positions 0 to 41, the second longest array after STYLEABLE_53.
 */
public static final int[] STYLEABLE_9 = {
	16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968745,
	2130968746, 2130968749, 2130968750, 2130968752, 2130968753, 2130968754, 2130968756, 2130968757,
	2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968767, 2130968768, 2130968769,
	2130968771, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785,
	2130968945, 2130969028, 2130969048, 2130969052, 2130969413, 2130969435, 2130969438, 2130969447,
	2130969577, 2130969581
};
/**
 * Seven entries; the middle three, 2130968763 to 2130968765, are consecutive, and the rest are
 * spread out.
 */
public static final int[] STYLEABLE_10 = {
	2130968744, 2130968763, 2130968764, 2130968765, 2130969433, 2130969465, 2130969466
};
public static final int[] STYLEABLE_11 = {
	2130969061, 2130969063, 2130969064
};
public static final int[] STYLEABLE_12 = {
	2130968775, 2130968778
};
/**
 * Its middle value 2130969236 is also the only entry of STYLEABLE_40; the two arrays are separate
 * objects that merely repeat the number.
 */
public static final int[] STYLEABLE_13 = {
	2130968776, 2130969236, 2130969434
};
public static final int[] STYLEABLE_14 = {
	2130968790, 2130968791, 2130968836, 2130968956, 2130968957, 2130968958, 2130968959,
	2130968960, 2130968961, 2130968962, 2130968965, 2130969013, 2130969247, 2130969418, 2130969420,
	2130969496, 2130969604, 2130969606, 2130969607, 2130969632
};
public static final int[] STYLEABLE_15 = {
	2130969111, 2130969112
};
public static final int[] STYLEABLE_16 = {
	2130968789, 2130968933, 2130968963, 2130969028, 2130969447, 2130969461
};
public static final int[] STYLEABLE_17 = {
	2130968687, 2130968688
};
/**
 * Seventeen entries, positions 0 to 16; its first value 16842766 is also the first of STYLEABLE_46
 * and STYLEABLE_53.
 */
public static final int[] STYLEABLE_18 = {
	16842766, 2130968654, 2130968655, 2130968698, 2130968933, 2130968945, 2130968971,
	2130968972, 2130969028, 2130969046, 2130969246, 2130969382, 2130969413, 2130969435, 2130969438,
	2130969447, 2130969678
};
/**
 * Holds only 2130968687, the first of STYLEABLE_17's two values; the arrays share no storage, so
 * writing to one leaves the other as it is.
 */
public static final int[] STYLEABLE_19 = {
	2130968687
};
public static final int[] STYLEABLE_20 = {
	2130969086, 2130969174
};
public static final int[] STYLEABLE_21 = {
	16843017, 16843264, 2130969014
};
/**
 * These four values also fill positions 12 to 15 of STYLEABLE_7, in the same order, but here they
 * sit at positions 0 to 3.
 */
public static final int[] STYLEABLE_22 = {
	2130969309, 2130969311, 2130969312, 2130969315
};
public static final int[] STYLEABLE_23 = {
	2130969058, 2130969062
};
public static final int[] STYLEABLE_24 = {
	16843296
};
/**
 * 21 entries, positions 0 to 20; its six small values come first, as the ascending order requires.
 */
public static final int[] STYLEABLE_25 = {
	16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968654, 2130968655,
	2130968846, 2130968933, 2130969047, 2130969049, 2130969050, 2130969051, 2130969053, 2130969054,
	2130969413, 2130969435, 2130969438, 2130969503, 2130969504
};
public static final int[] STYLEABLE_26 = {
	2130968743, 2130969433, 2130969466
};

/**
 * Ten entries; the run 2130968870 to 2130968873 fills positions 1 to 4.
 */
public static final int[] STYLEABLE_27 = {
	16843277, 2130968870, 2130968871, 2130968872, 2130968873, 2130969294, 2130969401,
	2130969714, 2130969715, 2130969716
};
public static final int[] STYLEABLE_28 = {
	16843191, 16843192, 16843193, 16843194, 2130969070, 2130969079, 2130969080, 2130969087,
	2130969088, 2130969092
};
public static final int[] STYLEABLE_29 = {
	16843237, 2130968736, 2130968745, 2130968747, 2130968748, 2130968749, 2130969413,
	2130969435, 2130969438, 2130969491, 2130969503, 2130969504
};
public static final int[] STYLEABLE_30 = {
	2130968728, 2130969679
};
/**
 * Same two values in the same order as STYLEABLE_30, yet a distinct array object: STYLEABLE_30 ==
 * STYLEABLE_31 is false while java.util.Arrays.equals on them is true, and writing an element of
 * one leaves the other unchanged.
 */
public static final int[] STYLEABLE_31 = {
	2130968728, 2130969679
};

/**
 * Holds 2130969435 and 2130969438, a pair that also appears side by side in many other arrays, for
 * example at positions 16 and 17 of STYLEABLE_7.
 */
public static final int[] STYLEABLE_32 = {
	2130969435, 2130969438
};
public static final int[] STYLEABLE_33 = {
	16843958, 16844159, 2130969173
};
/**
 * Differs from STYLEABLE_33 only in its first entry; both end with 16844159 and 2130969173 at
 * positions 1 and 2.
 */
public static final int[] STYLEABLE_34 = {
	16842804, 16844159, 2130969173
};
public static final int[] STYLEABLE_35 = {
	2130968777, 2130969095
};
public static final int[] STYLEABLE_36 = {
	2130969288, 2130969508, 2130969605
};
public static final int[] STYLEABLE_37 = {
	2130968654, 2130968933, 2130969069, 2130969074, 2130969075, 2130969078, 2130969090,
	2130969091, 2130969092, 2130969100, 2130969251
};
public static final int[] STYLEABLE_38 = {
	2130969021, 2130969252
};
/**
 * 23 entries, positions 0 to 22; the run 2130969081 to 2130969085 fills positions 13 to 17.
 */
public static final int[] STYLEABLE_39 = {
	16842964, 16842973, 16843039, 2130968933, 2130969021, 2130969069, 2130969071, 2130969073,
	2130969074, 2130969075, 2130969076, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083,
	2130969084, 2130969085, 2130969089, 2130969092, 2130969251, 2130969435, 2130969438
};
public static final int[] STYLEABLE_40 = {
	2130969236
};
public static final int[] STYLEABLE_41 = {
	2130969255, 2130969682
};
public static final int[] STYLEABLE_42 = {
	2130969066
};
public static final int[] STYLEABLE_43 = {
	2130968694
};
/**
 * Ten entries: 2130968841 to 2130968845, then 2130968847 to 2130968851, skipping 2130968846, which
 * appears in STYLEABLE_25 instead; after the skip each position is the value minus 2130968842
 * rather than minus 2130968841.
 */
public static final int[] STYLEABLE_44 = {
	2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968847, 2130968848,
	2130968849, 2130968850, 2130968851
};
public static final int[] STYLEABLE_45 = {
	2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835,
	2130969435, 2130969438, 2130969503, 2130969504
};
/**
 * 22 entries, positions 0 to 21; five small values lead, then 17 larger ones.
 */
public static final int[] STYLEABLE_46 = {
	16842766, 16842788, 16843078, 16843486, 16843487, 2130969019, 2130969020, 2130969098,
	2130969099, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969593, 2130969594,
	2130969595, 2130969599, 2130969644, 2130969645, 2130969646, 2130969648
};
public static final int[] STYLEABLE_47 = {
	16843039, 2130968610, 2130968626, 2130968651, 2130968654, 2130968655, 2130968933,
	2130969242
};
public static final int[] STYLEABLE_48 = {
	2130969679
};
public static final int[] STYLEABLE_49 = {
	16842754, 16842994, 16843087
};
/**
 * 26 entries in one run from 2130969521 to 2130969547 with only 2130969544 absent; so position
 * equals value minus 2130969521 up to position 22, and from position 23 onward it is value minus
 * 2130969522, for example 2130969545 at position 23.
 */
public static final int[] STYLEABLE_50 = {
	2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527,
	2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535,
	2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543,
	2130969545, 2130969546, 2130969547
};
/**
 * Sixteen entries, positions 0 to 15; twelve small values come before the last four large ones.
 */
public static final int[] STYLEABLE_51 = {
	16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
	16843108, 16843692, 16844165, 2130969002, 2130969011, 2130969552, 2130969580
};
public static final int[] STYLEABLE_52 = {
	2130969578
};
/**
 * The longest array, with 65 entries, positions 0 to 64; that is the same span as the ATTR values,
 * so any ATTR value used as a position stays within this array's bounds.
 */
public static final int[] STYLEABLE_53 = {
	16842766, 16842906, 16843039, 16843071, 16843088, 2130968704, 2130968705, 2130968706,
	2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714,
	2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968937, 2130968938,
	2130968939, 2130968940, 2130968941, 2130968942, 2130968946, 2130968947, 2130968948, 2130968949,
	2130968950, 2130968951, 2130968952, 2130968955, 2130969023, 2130969024, 2130969025, 2130969026,
	2130969033, 2130969034, 2130969035, 2130969036, 2130969320, 2130969321, 2130969322, 2130969323,
	2130969324, 2130969364, 2130969365, 2130969366, 2130969378, 2130969379, 2130969380, 2130969435,
	2130969438, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969512, 2130969513,
	2130969514
};
/**
 * Three entries, starting with 16842804, the same first value as STYLEABLE_9, STYLEABLE_34 and
 * STYLEABLE_55.
 */
public static final int[] STYLEABLE_54 = {
	16842804, 2130968943, 2130968944
};
/**
 * Seven entries, the last array in the class; its final value 2130968654 also sits in STYLEABLE_5,
 * 7, 18, 25, 37 and 47, so changing that number means editing each array that holds it and keeping
 * each one in ascending order.
 */
public static final int[] STYLEABLE_55 = {
	16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968654
};

}
