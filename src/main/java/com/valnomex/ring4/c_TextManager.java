/*
 * Static tables of localized game texts, one entry or row per language, in the same order of ten
 * languages as c_UIText.m_language. A table's position is the language id. A new language needs a
 * row in every table at the same position, or a lookup with its id goes out of range.
 */
package com.valnomex.ring4;

class c_TextManager{
	/**
	 * {0} marks where the word goes, and its place in the sentence differs between languages, so
	 * each entry keeps it.
	 */
	static String[] m_extraWord=new String[]{"Bonus word: {0}","Palabra extra: {0}","Бонусное слово: {0}","Mot bonus : {0}","Parola bonus: {0}","Bonuswort: {0}","Palavra bônus: {0}","奖励单词：{0}","ボーナスワード：{0}","보너스 단어: {0}"};
	/**
	 * Three entries per language; a column means the same button in every row, so the column index
	 * picks the text and the language index picks the row.
	 */
	static String[][] m_hbBigText=new String[][]{
		new String[]{"HINT","HELP","SHUFFLE"},
		new String[]{"PISTA","AYUDA","MEZCLAR"},
		new String[]{"ПОДСКАЗКА","ПОМОЩЬ","ПЕРЕМЕШАТЬ"},
		new String[]{"INDICE","AIDE","MÉLANGER"},
		new String[]{"INDIZIO","AIUTO","MESCOLA"},
		new String[]{"TIPP","HILFE","MISCHEN"},
		new String[]{"DICA","AJUDA","EMBARALHAR"},
		new String[]{"提示","帮助","打乱"},
		new String[]{"ヒント","ヘルプ","シャッフル"},
		new String[]{"힌트","도움말","섞기"}
	};
	/**
	 * Names of three coin packs, with the same column order kept in each language.
	 */
	static String[][] m_pbBigText=new String[][]{
		new String[]{"Bag of coins","Chest of coins","Treasure"},
		new String[]{"Bolsa de monedas","Cofre de monedas","Tesoro"},
		new String[]{"Мешок монет","Сундук монет","Сокровище"},
		new String[]{"Sac de pièces","Coffre de pièces","Trésor"},
		new String[]{"Sacchetto di monete","Forziere di monete","Tesoro"},
		new String[]{"Münzbeutel","Münztruhe","Schatz"},
		new String[]{"Saco de moedas","Baú de moedas","Tesouro"},
		new String[]{"一袋金币","一箱金币","宝藏"},
		new String[]{"コインの袋","コインの宝箱","お宝"},
		new String[]{"코인 주머니","코인 상자","보물"}
	};
	/**
	 * Three taglines per language, in matching column order across rows like the tables above.
	 */
	static String[][] m_pricePointInfo=new String[][]{
		new String[]{"Good start","Most popular","Best value"},
		new String[]{"Buen comienzo","Más popular","Mejor oferta"},
		new String[]{"Хорошее начало","Самый популярный","Самый выгодный"},
		new String[]{"Bon début","Le plus populaire","Meilleure offre"},
		new String[]{"Buon inizio","Il più popolare","Miglior offerta"},
		new String[]{"Guter Start","Am beliebtesten","Bestes Angebot"},
		new String[]{"Bom começo","Mais popular","Melhor oferta"},
		new String[]{"新手之选","最受欢迎","最超值"},
		new String[]{"お試しに","一番人気","一番お得"},
		new String[]{"좋은 시작","가장 인기","최고 혜택"}
	};
	/**
	 * One title per language, indexed like the rows above.
	 */
	static String[] m_notificationTitle=new String[]{"Your daily bonus","Tu bono diario","Ваш ежедневный бонус","Votre bonus quotidien","Il tuo bonus giornaliero","Dein täglicher Bonus","Seu bônus diário","你的每日奖励","デイリーボーナス","오늘의 보너스"};
}
