/*
 * Static tables of localized UI texts, each with one entry per language, in the order of
 * m_language. The UI language id picks the entry, so every table must keep all ten entries in this
 * order. For example, the play button reads m_play at that index. Some entries are sentence
 * fragments or templates that other code completes. Where a table has rows, the row is the
 * language and the columns have the same meaning in every row.
 */
package com.valnomex.ring4;

class c_UIText{
	/**
	 * Language names in their own language; their order defines each language's index for every
	 * table here and in c_TextManager.
	 */
	static String[] m_language=new String[]{"English","Español","Русский","Français","Italiano","Deutsch","Português","中文","日本語","한국어"};
	static String[] m_play=new String[]{"Play","Jugar","Играть","Jouer","Gioca","Spielen","Jogar","开始游戏","プレイ","플레이"};
	static String[] m_level=new String[]{"Level","Nivel","Уровень","Niveau","Livello","Level","Nível","关卡","レベル","레벨"};
	/**
	 * The German entry carries its own colon, so it reads differently from the other entries when
	 * joined.
	 */
	static String[] m_solved=new String[]{"solved","resueltos","решено","résolus","risolti","gelöst:","resolvidos","已解决","クリア","해결"};
	/**
	 * Chinese, Japanese and Korean use a slash where the others use a word.
	 */
	static String[] m_of=new String[]{"of","de","из","sur","su","von","de","/","/","/"};
	static String[] m_hint=new String[]{"Hint","Pista","Подсказка","Indice","Indizio","Tipp","Dica","提示","ヒント","힌트"};
	static String[] m_getCoins=new String[]{"Get coins","Consigue monedas","Получить монеты","Obtenir des pièces","Ottieni monete","Münzen holen","Obter moedas","获取金币","コインを入手","코인 받기"};
	static String[] m_success=new String[]{"Success","Éxito","Успешно","Succès","Completato","Erfolgreich","Sucesso","成功","成功","성공"};
	static String[] m_cancelled=new String[]{"Cancelled","Cancelado","Отменено","Annulé","Annullato","Abgebrochen","Cancelado","已取消","キャンセル","취소됨"};
	static String[] m_error=new String[]{"Error","Error","Ошибка","Erreur","Errore","Fehler","Erro","错误","エラー","오류"};
	/**
	 * Five outcome messages per language, in this column order: coins added, purchase cancelled, a
	 * purchase already running, store not available, and any other error. The tests read column 3
	 * when the store cannot be reached.
	 */
	static String[][] m_iapMsg=new String[][]{
		new String[]{"Your coins have been added.","The purchase was cancelled.","A purchase is already in progress. Please try again later.","The store is not available right now.","Something went wrong. Please try again."},
		new String[]{"Tus monedas se han añadido.","La compra se ha cancelado.","Ya hay una compra en curso. Inténtalo de nuevo más tarde.","La tienda no está disponible en este momento.","Algo salió mal. Inténtalo de nuevo."},
		new String[]{"Монеты зачислены.","Покупка отменена.","Покупка уже выполняется. Повторите попытку позже.","Магазин сейчас недоступен.","Что-то пошло не так. Попробуйте ещё раз."},
		new String[]{"Vos pièces ont été ajoutées.","L'achat a été annulé.","Un achat est déjà en cours. Veuillez réessayer plus tard.","La boutique n'est pas disponible pour le moment.","Une erreur s'est produite. Veuillez réessayer."},
		new String[]{"Le tue monete sono state aggiunte.","L'acquisto è stato annullato.","C'è già un acquisto in corso. Riprova più tardi.","Il negozio non è disponibile al momento.","Si è verificato un errore. Riprova."},
		new String[]{"Deine Münzen wurden gutgeschrieben.","Der Kauf wurde abgebrochen.","Es läuft bereits ein Kauf. Bitte versuche es später erneut.","Der Shop ist gerade nicht verfügbar.","Etwas ist schiefgelaufen. Bitte versuche es erneut."},
		new String[]{"Suas moedas foram adicionadas.","A compra foi cancelada.","Já existe uma compra em andamento. Tente novamente mais tarde.","A loja não está disponível no momento.","Algo deu errado. Tente novamente."},
		new String[]{"金币已到账。","购买已取消。","已有一笔购买正在进行中，请稍后再试。","商店暂时无法使用。","出错了，请重试。"},
		new String[]{"コインが追加されました。","購入はキャンセルされました。","別の購入を処理中です。しばらくしてからもう一度お試しください。","現在ストアをご利用いただけません。","エラーが発生しました。もう一度お試しください。"},
		new String[]{"코인이 추가되었습니다.","구매가 취소되었습니다.","이미 구매가 진행 중입니다. 잠시 후 다시 시도해 주세요.","지금은 스토어를 이용할 수 없습니다.","문제가 발생했습니다. 다시 시도해 주세요."}
	};
	/**
	 * Paired with m_coins where bonus coins are announced.
	 */
	static String[] m_bonus=new String[]{"Bonus","Bono","Бонус","Bonus","Bonus","Bonus","Bônus","奖励","ボーナス","보너스"};
	static String[] m_coins=new String[]{"coins","monedas","монет","pièces","monete","Münzen","moedas","金币","コイン","코인"};
	static String[] m_thankYou=new String[]{"Thank you for playing!","¡Gracias por jugar!","Спасибо за игру!","Merci de jouer !","Grazie per aver giocato!","Danke fürs Spielen!","Obrigado por jogar!","感谢游玩！","遊んでくれてありがとう！","플레이해 주셔서 감사합니다!"};
	static String[] m_nextLevelUnlocked=new String[]{"Next level unlocked!","¡Siguiente nivel desbloqueado!","Следующий уровень открыт!","Niveau suivant débloqué !","Livello successivo sbloccato!","Nächstes Level freigeschaltet!","Próximo nível desbloqueado!","下一关已解锁！","次のレベルが解放されました！","다음 레벨이 열렸습니다!"};
	static String[] m_nxt=new String[]{"Next","Siguiente","Далее","Suivant","Avanti","Weiter","Próximo","下一关","次へ","다음"};
	/**
	 * Four praise variants per language, with the same count in every row, so an index up to 3
	 * works for any language.
	 */
	static String[][] m_bravoText=new String[][]{
		new String[]{"Bravo!","Excellent!","Well done!","Great!"},
		new String[]{"¡Bravo!","¡Excelente!","¡Bien hecho!","¡Genial!"},
		new String[]{"Браво!","Отлично!","Молодец!","Здорово!"},
		new String[]{"Bravo !","Excellent !","Bien joué !","Super !"},
		new String[]{"Bravo!","Eccellente!","Ben fatto!","Fantastico!"},
		new String[]{"Bravo!","Ausgezeichnet!","Gut gemacht!","Super!"},
		new String[]{"Bravo!","Excelente!","Muito bem!","Ótimo!"},
		new String[]{"好样的！","太出色了！","干得好！","太棒了！"},
		new String[]{"ブラボー！","素晴らしい！","よくできました！","すごい！"},
		new String[]{"브라보!","훌륭해요!","잘했어요!","멋져요!"}
	};
	static String[] m_rate=new String[]{"Rate","Valorar","Оценить","Noter","Valuta","Bewerten","Avaliar","评分","評価する","평가하기"};
	static String[] m_close=new String[]{"Close","Cerrar","Закрыть","Fermer","Chiudi","Schließen","Fechar","关闭","閉じる","닫기"};
	/**
	 * Ends in a space because it opens the rate invitation, which one of the next two entries
	 * completes.
	 */
	static String[] m_rateInvitationStart=new String[]{"Do you enjoy the game? ","¿Te gusta el juego? ","Вам нравится игра? ","Vous aimez le jeu ? ","Ti piace il gioco? ","Gefällt dir das Spiel? ","Está gostando do jogo? ","喜欢这个游戏吗？ ","ゲームを楽しんでいますか？ ","게임이 마음에 드시나요? "};
	/**
	 * {0} is where the number of reward coins goes.
	 */
	static String[] m_rateInvitationWithCoins=new String[]{"Rate it and get {0} coins!","¡Valóralo y consigue {0} monedas!","Оцените её и получите {0} монет!","Notez-le et recevez {0} pièces !","Valutalo e ricevi {0} monete!","Bewerte es und erhalte {0} Münzen!","Avalie e ganhe {0} moedas!","为它评分即可获得{0}金币！","評価して{0}コインをもらおう！","평가하고 코인 {0}개를 받으세요!"};
	/**
	 * The wording used when rating pays nothing.
	 */
	static String[] m_rateInvitationFree=new String[]{"Please take a moment to rate it. Thank you!","Tómate un momento para valorarlo. ¡Gracias!","Пожалуйста, уделите минутку, чтобы оценить её. Спасибо!","Prenez un instant pour le noter. Merci !","Dedica un momento a valutarlo. Grazie!","Nimm dir kurz Zeit, es zu bewerten. Danke!","Reserve um momento para avaliá-lo. Obrigado!","请花一点时间为它评分。谢谢！","少しだけお時間をいただき、評価をお願いします。ありがとうございます！","잠시 시간을 내어 평가해 주세요. 감사합니다!"};
	/**
	 * Put before a pack's price; the tests expect the English button text as the prefix, a space,
	 * then the price.
	 */
	static String[] m_pbPricePrefix=new String[]{"for","por","за","pour","per","für","por","仅需","価格","가격"};
	static String[] m_install=new String[]{"Install","Instalar","Установить","Installer","Installa","Installieren","Instalar","安装","インストール","설치"};
	/**
	 * The label for putting off an in-house ad for later.
	 */
	static String[] m_remind=new String[]{"Remind me later","Recordármelo más tarde","Напомнить позже","Me le rappeler plus tard","Ricordamelo più tardi","Später erinnern","Lembrar mais tarde","稍后提醒我","あとで通知","나중에 알림"};
}
