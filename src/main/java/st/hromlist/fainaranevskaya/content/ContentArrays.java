/*
 * Builds three lists of Content objects from string resources: a main list of 370 entries, a
 * "hard" list of 28 and a "facts" list of 24. Each method makes a fresh ArrayList, reads each
 * string through the given Context and wraps it in a Content, in a fixed order where resource
 * suffix N lands at list index N-1. The class has no fields, so the methods share no state and can
 * be called in any order, as often as needed. Every call repeats all the resource lookups and
 * returns a new list.
 */
package st.hromlist.fainaranevskaya.content;

import android.content.Context;

import java.util.ArrayList;

import st.hromlist.fainaranevskaya.R;

/**
 * Static factory holder with no fields and only static methods. Nothing is cached between calls.
 * Anything a caller does to a returned list, such as sorting, removing or adding entries, is
 * invisible to the next call, which rebuilds the list from resources.
 */
public class ContentArrays {
    /**
     * Returns a new list of 370 Content items, read from content_faina_quotes_1 through
     * content_faina_quotes_370 in ascending suffix order. The context must not be null: the first
     * getString call would throw a NullPointerException before anything is returned. Each string
     * is resolved against the context's current resource configuration at the moment of the call.
     * If the locale or configuration changes later, the list already returned keeps the old text
     * until this method is called again.
     */
    public static ArrayList<Content> content(Context context) {
        // A new list on every call, so two callers never share or alter each other's data. No
        // initial capacity is given, so the list grows on its own as the 370 entries are appended
        // one by one.
        ArrayList<Content> content = new ArrayList<>();

        // Position rule for this list: resource suffix N goes to index N-1. This first entry,
        // suffix 1, is index 0. Inserting, removing or reordering any line below shifts the index
        // of every later entry, which changes what any position-based lookup on the result
        // returns.
        content.add(new Content(context.getString(R.string.content_faina_quotes_1)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_2)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_3)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_4)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_5)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_6)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_7)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_8)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_9)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_10)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_11)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_12)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_13)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_14)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_15)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_16)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_17)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_18)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_19)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_20)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_21)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_22)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_23)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_24)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_25)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_26)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_27)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_28)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_29)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_30)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_31)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_32)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_33)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_34)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_35)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_36)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_37)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_38)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_39)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_40)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_41)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_42)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_43)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_44)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_45)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_46)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_47)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_48)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_49)));
        // Entry with suffix 50 lands at index 49, which follows the suffix-minus-one rule. With
        // the lines kept in strict suffix order, a resource's position can be found from its name
        // with no search.
        content.add(new Content(context.getString(R.string.content_faina_quotes_50)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_51)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_52)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_53)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_54)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_55)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_56)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_57)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_58)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_59)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_60)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_61)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_62)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_63)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_64)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_65)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_66)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_67)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_68)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_69)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_70)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_71)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_72)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_73)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_74)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_75)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_76)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_77)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_78)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_79)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_80)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_81)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_82)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_83)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_84)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_85)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_86)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_87)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_88)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_89)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_90)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_91)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_92)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_93)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_94)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_95)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_96)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_97)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_98)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_99)));
        // Suffix 100 goes to index 99. The suffixes so far run 1 to 100 with no gap and no repeat,
        // so the list holds exactly 100 items at this point.
        content.add(new Content(context.getString(R.string.content_faina_quotes_100)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_101)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_102)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_103)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_104)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_105)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_106)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_107)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_108)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_109)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_110)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_111)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_112)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_113)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_114)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_115)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_116)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_117)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_118)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_119)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_120)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_121)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_122)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_123)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_124)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_125)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_126)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_127)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_128)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_129)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_130)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_131)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_132)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_133)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_134)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_135)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_136)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_137)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_138)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_139)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_140)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_141)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_142)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_143)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_144)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_145)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_146)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_147)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_148)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_149)));
        // Suffix 150 goes to index 149. Each lookup here is a synchronous resource read on the
        // calling thread, and all 370 lookups run before the method returns.
        content.add(new Content(context.getString(R.string.content_faina_quotes_150)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_151)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_152)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_153)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_154)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_155)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_156)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_157)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_158)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_159)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_160)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_161)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_162)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_163)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_164)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_165)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_166)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_167)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_168)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_169)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_170)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_171)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_172)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_173)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_174)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_175)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_176)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_177)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_178)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_179)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_180)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_181)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_182)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_183)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_184)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_185)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_186)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_187)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_188)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_189)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_190)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_191)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_192)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_193)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_194)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_195)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_196)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_197)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_198)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_199)));
        // Suffix 200 goes to index 199. Past this point the list has grown beyond 200 elements,
        // all added in call order.
        content.add(new Content(context.getString(R.string.content_faina_quotes_200)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_201)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_202)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_203)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_204)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_205)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_206)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_207)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_208)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_209)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_210)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_211)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_212)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_213)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_214)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_215)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_216)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_217)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_218)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_219)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_220)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_221)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_222)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_223)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_224)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_225)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_226)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_227)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_228)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_229)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_230)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_231)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_232)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_233)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_234)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_235)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_236)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_237)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_238)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_239)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_240)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_241)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_242)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_243)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_244)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_245)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_246)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_247)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_248)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_249)));
        // Suffix 250 goes to index 249. If a resource id were listed twice, its text would simply
        // appear twice, because the list does not check for duplicates.
        content.add(new Content(context.getString(R.string.content_faina_quotes_250)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_251)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_252)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_253)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_254)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_255)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_256)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_257)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_258)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_259)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_260)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_261)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_262)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_263)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_264)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_265)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_266)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_267)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_268)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_269)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_270)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_271)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_272)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_273)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_274)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_275)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_276)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_277)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_278)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_279)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_280)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_281)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_282)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_283)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_284)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_285)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_286)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_287)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_288)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_289)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_290)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_291)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_292)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_293)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_294)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_295)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_296)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_297)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_298)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_299)));
        // Suffix 300 goes to index 299. Seventy entries remain after this one, and together they
        // fill indices 300 to 369.
        content.add(new Content(context.getString(R.string.content_faina_quotes_300)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_301)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_302)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_303)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_304)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_305)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_306)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_307)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_308)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_309)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_310)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_311)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_312)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_313)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_314)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_315)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_316)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_317)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_318)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_319)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_320)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_321)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_322)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_323)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_324)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_325)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_326)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_327)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_328)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_329)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_330)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_331)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_332)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_333)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_334)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_335)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_336)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_337)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_338)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_339)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_340)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_341)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_342)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_343)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_344)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_345)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_346)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_347)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_348)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_349)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_350)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_351)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_352)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_353)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_354)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_355)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_356)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_357)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_358)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_359)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_360)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_361)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_362)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_363)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_364)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_365)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_366)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_367)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_368)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_369)));
        // The last main entry, suffix 370, lands at index 369, the highest valid index. Any index
        // from 370 upward on the returned list throws IndexOutOfBoundsException.
        content.add(new Content(context.getString(R.string.content_faina_quotes_370)));

        // Hands back the filled list, which now holds exactly 370 elements because one element was
        // added per line from suffix 1 to 370. Since this method keeps no reference to it, the
        // caller owns the returned list outright.
        return content;
    }

    /**
     * Returns a new list of 28 Content items, read from content_faina_quotes_hard_1 through
     * content_faina_quotes_hard_28. It uses the same rule as content: suffix N goes to index N-1.
     * It reads a separate set of resources and builds a separate list, so its indices never line
     * up with the 370-entry list from content. Index 0 here is the hard_1 string, not quotes_1. A
     * null context fails with a NullPointerException on the first lookup.
     */
    public static ArrayList<Content> contentHard(Context context) {
        // A new local list, independent of the list built by content and of any earlier result of
        // this method.
        ArrayList<Content> content = new ArrayList<>();

        // Suffix 1 maps to index 0 of this smaller list. Adding a line for a new hard_N resource
        // at the end keeps every existing index unchanged. Adding it in the middle shifts every
        // entry after it.
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_1)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_2)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_3)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_4)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_5)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_6)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_7)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_8)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_9)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_10)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_11)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_12)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_13)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_14)));
        // Suffix 15 goes to index 14, roughly the middle of this 28-entry list.
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_15)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_16)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_17)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_18)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_19)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_20)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_21)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_22)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_23)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_24)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_25)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_26)));
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_27)));
        // The last entry, suffix 28, lands at index 27. Valid positions in the result are 0 to 27.
        content.add(new Content(context.getString(R.string.content_faina_quotes_hard_28)));

        // Returns the list with exactly 28 elements, one per line above. The caller may change it
        // freely without affecting later calls.
        return content;
    }

    /**
     * Returns a new list of 24 Content items, read from content_faina_facts_1 through
     * content_faina_facts_24 in ascending order, again with suffix N at index N-1. Its resources
     * and its list are separate from both quote lists. The strings are resolved against the
     * context's configuration at call time, and a null context fails on the first getString call.
     */
    public static ArrayList<Content> contentFacts(Context context) {
        // A new local list for this call only. It is never stored in a field, so nothing is kept
        // between calls.
        ArrayList<Content> content = new ArrayList<>();

        // Suffix 1 maps to index 0. The suffix-minus-one rule holds only while the lines stay in
        // order with no gaps or repeats.
        content.add(new Content(context.getString(R.string.content_faina_facts_1)));
        content.add(new Content(context.getString(R.string.content_faina_facts_2)));
        content.add(new Content(context.getString(R.string.content_faina_facts_3)));
        content.add(new Content(context.getString(R.string.content_faina_facts_4)));
        content.add(new Content(context.getString(R.string.content_faina_facts_5)));
        content.add(new Content(context.getString(R.string.content_faina_facts_6)));
        content.add(new Content(context.getString(R.string.content_faina_facts_7)));
        content.add(new Content(context.getString(R.string.content_faina_facts_8)));
        content.add(new Content(context.getString(R.string.content_faina_facts_9)));
        content.add(new Content(context.getString(R.string.content_faina_facts_10)));
        content.add(new Content(context.getString(R.string.content_faina_facts_11)));
        // Suffix 12 goes to index 11. Half of the 24 entries are in the list once this line runs.
        content.add(new Content(context.getString(R.string.content_faina_facts_12)));
        content.add(new Content(context.getString(R.string.content_faina_facts_13)));
        content.add(new Content(context.getString(R.string.content_faina_facts_14)));
        content.add(new Content(context.getString(R.string.content_faina_facts_15)));
        content.add(new Content(context.getString(R.string.content_faina_facts_16)));
        content.add(new Content(context.getString(R.string.content_faina_facts_17)));
        content.add(new Content(context.getString(R.string.content_faina_facts_18)));
        content.add(new Content(context.getString(R.string.content_faina_facts_19)));
        content.add(new Content(context.getString(R.string.content_faina_facts_20)));
        content.add(new Content(context.getString(R.string.content_faina_facts_21)));
        content.add(new Content(context.getString(R.string.content_faina_facts_22)));
        content.add(new Content(context.getString(R.string.content_faina_facts_23)));
        // The final facts entry, suffix 24, lands at index 23, the last valid index of the
        // returned list.
        content.add(new Content(context.getString(R.string.content_faina_facts_24)));

        // Returns the 24-element list. The caller owns it, and a new call builds a new list with
        // freshly resolved strings.
        return content;
    }
}
