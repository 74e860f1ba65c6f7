/*
 * Shows a scrollable list of text entries from the sources array and a screen for a single entry,
 * each with an ad banner. inicioSistema builds the list in code with one full-width button per
 * entry, and each button opens apresentacaoFrase with its own index. apresentacaoFrase inflates
 * the entry layout once and then, on every call, sets the text, reloads the banner and rewires the
 * previous, next, random and back buttons around the index now shown. The fields flag and
 * definitivo record which screen is up and whether the entry layout is already in place, and both
 * the back button and the Back key use them to return to the list. destruirBanners runs before
 * each rebuild of the list and in onDestroy.
 */
package com.example.sistemafrases;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.conquistarmulheres.sistemafrases.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.Random;

/**
 * A single activity that moves between screens by replacing its own content view rather than
 * starting other activities.
 */
public class Main extends Activity {
	/**
	 * Set to 0 while the list is showing and 1 once an entry is shown. onKeyDown reads it to
	 * choose between returning to the list and asking to exit. onCreate sets it through
	 * inicioSistema before any key event can arrive, so it is never null when read.
	 */
	Integer flag;
	/**
	 * The banners of the list and of the phrase screen. Both are destroyed whenever the list is
	 * built again and when the activity ends, so old ad views don't pile up.
	 */
	PublisherAdView bannerLista;
	/**
	 * Looked up in the entry layout rather than created in code, so a new instance arrives each
	 * time that layout is inflated again.
	 */
	AdView bannerFrase;
	
	/**
	 * Reads nothing from savedInstanceState itself, so a recreated activity rebuilds and shows the
	 * list.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inicioSistema();   	
	}
	
	/**
	 * Each entry holds a title, a blank line and the body. The array index is the only identity an
	 * entry has, shared by the list buttons and the entry screen's navigation. The array must stay
	 * non-empty, because the random button passes its length to nextInt.
	 */
	String[] sources = {
			"Escreva\n\n" +
			"Despretensiosamente, você pode sugerir uma brincadeira de forca. Isso mesmo, aquela dos tempos de criança. O tema pode ser diverso e, no meio da conversa, simplesmente diga: 'quer sair comigo?' Num tom de leveza e brincadeira, é certo de que a moça lhe dirá sim.",
			"Não tenha medo da rejeição \n\n" +
			"Ninguém consegue conquistar todas as mulheres mesmo que aplique corretamente todas essas dicas de conquista e com você não será diferente, então não leve a rejeição para o lado pessoal.",
			"Envie-lhe uma receita\n\n" +
		    "Se você for médico, esta tarefa será mais fácil. Se não, será um desafio a mais. Entre uma brincadeira ou outra na rede social, faça menção de que vai cuidar dela de alguma forma. Se ela estiver cansada, ofereça-lhe um chá quentinho e para isso peça o endereço dela. Mande uma carta com um saquinho de chá e os seguintes dizeres: 'a água eu posso esquentar para você. Deixa eu cuidar de você?'. Ela vai adorar se sentir acolhida.",
			"Seja racional \n\n" +
			"Pense, analise, tenha metas e desenvolva estratégias para seduzir uma mulher, na sedução é muito importante ser frio e calculista.",
			"Seja oportunista \n\n" +
	        "As oportunidades para conquistar uma mulher muitas vezes são únicas, por isso jamais deixe para depois algo que você pode fazer naquele momento.",
			"Enfatize suas semelhanças \n\n" +
			"Sugira a ela que vocês façam uma lista das semelhanças entre vocês. E nada melhor do conquistar uma mulher pelo estômago. Se ela gostar de chocolate quente, por exemplo, compre um para ela e na tampa escreva: 'estamos namorando?'. Com certeza ela vai achar tal gesto irresistível.",
			"Tenha autoestima elevada: \n\n" +
			"A melhor maneira de conquistar mulheres interessantes é cuidando de você e amando a si próprio, lembre-se da frase 'Cuide do seu jardim que as borboletas aparecerão'.",
			"Arrisque\n\n" +
			"Quantas vezes aquela mulher linda está exatamente na plataforma inversa da sua no metrô? Quantas oportunidades foram perdidas neste sentido? Não tenha medo de arriscar. Pense rápido, vá até a plataforma onde ela está e entre no vagão com ela. Diga que fez isso e que até perdeu seu horário só para ter uma chance. Se estiver cruzando com a mulher na rua, tome a mesma atitude. Vá atrás dela!",
			"Não espalhe suas intenções: \n\n" +
			"Um homem sedutor sabe agir em silencio para que o bote seja dado no momento certo, é mais difícil conquistar uma mulher que já sabe dos seus sentimentos.",
			"Seja atraente \n\n" +
			"Um homem para seduzir uma mulher não precisa ser bonito, mas deve estar sempre atraente, isto implica em barba feita, cabelos limpos e bem cuidados, roupas limpas e higiene bucal.",
			"Use Redes Sociasi a seu favor:\n\n" +
			"Mulheres adoram o redes sociais e adoram fuçar nos perfis dos caras, então tente sempre mandar recados para as mais bonitas, pra receber as respostas delas e todos verem que você conversa com elas. Procure mandar mensagens que elas respondam e que não pareçam uma resposta, será muito bom. Exemplo, você manda um 'bom dia', e ela responde 'bom dia', não da pra saber que ela está te respondendo, algumas vão pensar que ela simplesmente mandou isso pra você, e logo vão começar a te mandar também.",
			"Faça algo criativo que ela curta\n\n" +
	        "Saber as preferências da mulher pode fazer com que você ganhe pontos para conquistá-la. Por exemplo, se ela for vegetariana, que tal oferecer-lhe um buquê de legumes? Outra alternativa mais simples é levar um buquê com as flores preferidas dela. Essa atitude vai soar simplesmente adorável.",
			"Seja legal com todas as mulheres\n\n" +
			"Porém trate-as como amigas, não como esposa ou amor da tua vida. Pergunte sobre o dia dela, tente dar opinião sobre alguns problemas que ela tenha, mas não vá muito longe, depois de um ponto não há mais volta e você vira amigay.",
			"Cuidado com as dicas de conquista das mulheres: \n\n" +
			"Esqueça o que uma mulher diz sobre o que fazer para seduzir e conquistar seu coração, por que nem ela mesma conhece estes segredos.",
			"Peça seu telefone\n\n" +
	        "Algumas vezes não é preciso de nada muito aprimorado para conquistar uma mulher. Sabe aquela moça que sempre lhe chama a atenção no corredor da faculdade ou do trabalho? Isso, da próxima vez que cruzar com ela, diga algo como: 'olhe, nunca te vejo fora da classe? Ou pergunte: está trabalhando demais?'. E logo em seguida emende pedindo o número de telefone. Simples assim.",
			"Nunca, jamais pergunte se ela tem namorado\n\n" +
	        "Isso mesmo, não pergunte se ela tem namorado, se ela tiver, não fale mal do cara, ignore o fato e continue falando com ela normalmente, pois se ela falar que tem e ainda continuar dando moral pra você significa que ela quer alguma coisa.",
			"Seja observador \n\n" +
			"Aprenda a ler os sinais de uma mulher quando ela estiver triste, mal humorada, feliz, insegura, confiante, interessada e desinteressada, utilize estas informações para saber o momento ideal para seduzir.",
			"Saiba fazer um elogio\n\n" +
	        "Elogiar é muito poderoso, mas você deve saber fazer isso, pois existem momentos certos, o mais importante no elogio é que ele seja sincero, imprevisivel e diferente de tudo que ela já escutou.",
			"Surpreenda-a\n\n" +
	        "Chame um amigo seu para uma missão. Pegue três balões: um vermelho, um amarelo e um verde. Amarre os três juntos e mande seu amigo entregar um toca-fitas com a seguinte gravação: 'você tem uma missão, aceitar meu convite para sair comigo, basta soltar um balão. O vermelho significa não, o amarelo talvez e o verde sim'. Outra alternativa é treinar seu cachorrinho de estimação a levar uma flor para moça. Ela não ia resistir ao pet e nem a você.",
			"Vá em busca do seu amor\n\n" +
	        "Às vezes, uma atitude que em princípio pode não render nada, pode na verdade sair uma bela história de amor. Olhe para os lados quando for tomar aquele café. De repente, sua alma gêmea está na mesa ao lado. Se isto realmente acontecer, não se acanhe em perguntar se pode se sentar-se à mesa com ela.",
			"Seja um desafio\n\n" +
			"Não revele logo de cara seus sentimentos, deixe ela ficar na dúvida se você gostar dela ou não... Elas adoram um desafio.",
			"Um jogo\n\n" +
			"Proponha um jogo de cartas em que vocês possam conversar descontraidamente. Numa das cartas, coloque um bilhetinho escrito: 'se eu ganhar posso te chamar para sair? E se eu perder, posso fazer a mesma coisa?'. Na hora em que ela tirar 'a carta', aproveite para tocar as mãos da moça e olhá-la bem nos olhos.",
			"Faça ela rir\n\n" +
			"Ter senso de humor é uma das melhores e mais eficazes qualidades que atraem mulheres, pois todo mundo quer estar perto de alguém divertido e engraçado, mas tome cuidado pra não exagerar e virar um palhaço.",
			"Mulher gosta de Desafios\n\n" +
			"Quanto menos você demonstrar que ta afim de uma mulher, mais ela vai te querer, elas gostam de conquistar, deixe elas pensarem que estão te conquistando, e nunca faça cara de idiota paga pau.",
			"Seja ousado\n\n" +
			"Não fique preocupado com a opinião dos outros. Seja cara de pau mesmo, nunca se importe com que os outros vão pensar, afinal você não tem e nunca irá ter controle sobre o que as pessoas pensam, apenas faça o que quer fazer.",
			"Leve-a para almoçar\n\n" +
	        "Se você encontra com ela todo dia no refeitório da empresa, simplesmente chegue perto dela e diga: 'oi, vou levá-la para almoçar'. No início, ela vai achar uma brincadeira, já que vocês já estão no refeitório. Sem muito tempo para que pense demais, puxe a mão dela e leve-a num restaurante bem diferente. Ah, não se esqueça da sobremesa. Mulheres adoram tal gesto de atenção.",
			"Observe a linguagem corporal delas \n\n" +
	        "Se você não tiver o tipo físico do Rodrigo Santoro, dificilmente as mulheres virão conversar com você. No entanto, é muito comum que as mulheres demonstrem o interesse delas por meio de um olhar, mexendo nos cabelos, deixando a bolsa dela cair perto de você ou mesmo pedindo alguma informação. Saiba identificar isso e, se ela te agradar, não deixe a oportunidade passar.",
			"Mulher atrai mulher\n\n" +
			"Quanto mais mulher no seu pé, mais mulher vai aparecer, porque se você tem mulheres no seu pé, significa que você é bom, e se é bom, elas te querem também! Mulher adora concorrer com outra, use isso a seu favor!",
			"Não se esforce para conquista-lá\n\n" +
			"Se você puder fazer o oposto é melhor ainda, ao invés de se esforçar, esnobe-a um pouquinho, não faça tudo que ela quer, não pague bebida pra ela, não elogie demais. Faça ela investir um pouco em você. Não seja tão fácil, ninguém  gosta de nada muito fácil.",
			"Siga seu próprio fluxo emocional \n\n" +
	        "As mulheres são inconsistente nas suas emoções, sendo felizes e infelizes, confiantes e inseguras, bem e mal humoradas, as vezes desejam e outras não querem mais, um homem para seduzir deve ser diferente e manter seu equilíbrio independente do estado de humor da mulher.",
			"Não perca seu tempo\n\n" +
			"Evite ficar insistindo e perdendo tempo com mulheres que não querem nada com você, para essas mulheres a melhor coisa a ser feita é simplesmente se afastar, não dê atenção a quem não merece.",
			"Mulher gosta de caras decididos \n\n" +
			"Demonstre confiança e firmeza naquilo que diz quando falar com uma mulher, e olhe sempre nos olhos delas, elas precisam pensar que você é um cara decidido!",
			"Não seja esforçado demais \n\n" +
	        "Ao contrário, esnobe um pouco as mulheres. Não seja o cara que faz tudo que as mulheres querem, que paga bebida para elas ou que fica as elogiando a todo instante. Faça ela ter um certo trabalho para te conquistar também. Ninguém gosta de nada muito fácil.",
			"Transforme-se em uma pessoa sociável \n\n" +
	        "Procure falar com varias pessoas, não somente com mulheres, pois você passará a imagem de uma pessoa muito popular, sendo que quando você for falar com ela não vai ficar tão na cara que você a quer, afinal você estava falando com todos que estão no ambiente.",
			"Aja sem demonstrar necessidade, desespero ou carência \n\n" +
	        "Se você demonstrar demasiado interesse, vai parecer que está desesperado e isso não deve ocorrer por que as mulheres em geral fogem de homens carentes, se agir estando carente ou desesperado considere desde o inicio que o jogo está perdido.",
			"Faça ela rir \n\n" +
	        "Ser bem humorado é uma das maiores qualidades de alguém que pretende se tornar um homem de atitude. Todo mundo quer ficar perto de alguém que o faça se sentir bem, com as mulheres não é diferente. No entanto, ter um bom humor não significa que é para você ser um palhaço.",
			"Crie um estilo pessoal\n\n" +
	        "Não estou dizendo para renovar todo o seu guarda roupas, mas para começar a usar umas roupas que realmente caiam bem em você, tem caras que usam roupas que não combinam nem um pouco com eles, as roupas dizem muito sobre você, então procure se vestir de forma atraente.",
			"Tópicos interessantes \n\n" +
	        "A conversa não deve parecer uma entrevista perguntando nome, idade e profissão. Saiba falar de assuntos leves e descontraídos, como música, cinema, lugares interessantes… Faça algumas brincadeiras e até mesmo a provoque de vez em quando.",
	        "Desligue o que sente por ela (temporariamente)\n\n" +
	        "Desligue o que sente por ela nos primeiros minutos de conversa, pois se você chegar demonstrando muito interesse ela vai ficar na defensiva, em outras palavras ela vai levantar seu escudo contra "
			+ " perdedores. "	,
	        "Aprenda a lidar com a rejeição \n\n" +
	        "Tenha autoestima e autoconfiança inabaláveis. Se uma mulher te der o fora, isso não significa que você não é bom o bastante com as mulheres. Você não tem culpa se ela tem mau gosto, não é mesmo?",
	        "Saia de casa\n\n" +
	        "Se ficar em casa jogando videogame, provavelmente, nenhuma mulher vai cair no seu sofá. Faculdades, exposições, shoppings, bares, boates, clubes são alguns dos lugares excelentes para encontrar mulheres. Procure conhecer os locais da sua cidade onde é certo de se encontrar algumas beldades.",
	        "Na dúvida, aborde \n\n" +
	        "Quando você vir alguma mulher que te agrada na rua, na faculdade, numa boate ou num bar, aborde-a imediatamente. Nada de pensar no que vai falar, de pedir opinião para um amigo ou de adiar. Vá lá antes que você perca a oportunidade.",
	        "Provoque-a de forma divertida\n\n" +
	        "Uma vez ou outra provoque a mulher de maneira divertida. Pode ser sobre suas respostas, sobre o estilo de vestir, sobre alguma mania ou jeito de falar. Procure fazer de forma divertida e carinhosa, os resultados são incríveis.",
	        "Tenha amigas \n\n" +
	        "As mulheres passam a te olhar com outros olhos se você estiver acompanhado de outras mulheres. Essa teoria, chamada de pré-seleção, é explicada inclusive pela biologia e pode ser percebida em várias espécies de animais.",
	        "Não fale sobre os problemas dela\n\n" +
	        "Não deixe que a conversa chegue até os problemas dela, caso chegue tente não dar conselhos pra ela, afinal você não quer ser só amiguinho terapeuta dela quer? Se você não quiser ser visto como 'apenas amigo' não aja como tal.",
	        "Positividade (Vibrations)\n\n" +
	        "Durante a conversa seja positivo, deixe implícito que você vive uma vida maravilhosa. Nunca reclame de nada, esteja de bem com a vida, as pessoas em geral não gostam nenhum pouco de alguém que vive se queixando.",
	        "Não espere\n\n" +
	        "Sempre que tiver oportunidade, aborde a mulher. Pare de ficar esperando o melhor momento, o melhor momento não existe, ele é apenas uma desculpa pra deixar a oportunidade passar. Não espere, simplesmente caminhe até ela e faça acontecer.",
	        "Lidere \n\n" +
	        "Está é a mais importante de todas as dicas de conquista para homens, qualquer mulher é facilmente atraída por líderes, isso faz parte da natureza delas."
	      };

	/**
	 * Builds the list screen entirely in code and makes it the content view. It is called from
	 * onCreate, from the entry screen's back button and from the Back key, so each visit to the
	 * list creates fresh views and a fresh banner.
	 */
	public void inicioSistema() {		
		
		// Runs before bannerLista is reassigned below, so the banner from the previous list and
		// the one from the entry screen are destroyed before their fields are overwritten.
		destruirBanners();
		setContentView(R.layout.activity_main);
		// Marks the list as the current screen, so a Back press here asks to exit instead of
		// rebuilding the list.
		flag = 0;
			final ScrollView sv = new ScrollView(this);     
		
		// Form Table
		TableLayout layout = new TableLayout(this);
		// The banner is created in code and kept in bannerLista, so destruirBanners can reach it
		// on the next rebuild or in onDestroy.
		PublisherAdView adView = new PublisherAdView(this);
		bannerLista = adView;
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSizes(AdSize.BANNER);

		PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
		// The load starts before the view is attached, and the ad fills in once the request
		// completes.
		adView.loadAd(adRequest);

		layout.addView(adView);
		TableLayout.LayoutParams layoutParams =
			new TableLayout.LayoutParams(4, 5);
			layout.setLayoutParams(layoutParams);
			
		/*Largura da tela, usada para ajustar os botões ao tamanho do celular*/
		Display display = getWindowManager().getDefaultDisplay(); 
		// The pixel width of the default display. Each entry button is set to it so the rows span
		// the whole screen whatever the device size.
		int width = display.getWidth();
		
		layout.setBackgroundResource(R.drawable.fundoquadriculado);
		
		ImageView view = new ImageView(this);
		view.setImageResource(R.drawable.logoconquista);
		layout.addView(view);
		
		ImageButton botaoLink = new ImageButton(this);
		botaoLink.setBackgroundColor(Color.TRANSPARENT);
		
		botaoLink.setMaxHeight(20);
		layout.addView(botaoLink);
		
		// Rows are added in array order, so the nth row under the banner, logo and image button
		// shows sources[n] and opens that same index.
		for(int i=0;i<sources.length;i++){	
		
		// Uma linha por frase
		TableRow linha = new TableRow(this);
		Button  botao;
		
		botao = new Button(this);
		botao.setWidth(width);
		botao.setText(sources[i]);
		// Shows the text on one line, so the newlines after each title no longer split it from the
		// body, and the button keeps its fixed 55-pixel height.
		botao.setSingleLine();
		botao.setHeight(55);
		// The loop variable keeps changing, so each listener needs its own final copy. For
		// example, the third button captures 2 and opens sources[2].
		final int passar = i;
		botao.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				apresentacaoFrase(passar);
			}
		});
		
		botao.setBackgroundResource(R.drawable.botaobrilhando);
		botao.setTextColor(Color.WHITE);
		linha.addView(  botao );  
        layout.addView(linha);
		}		
		
		sv.addView(layout);
		// Replaces the activity_main layout set at the start, so the user sees the scroll view
		// built here.
		super.setContentView(sv);
	}	
	
	/**
	 * 0 means the entry layout still has to be inflated, 1 means it is already the content view.
	 * The back button and the Back key reset it to 0 before going to the list, so the next entry
	 * opens with a fresh layout.
	 */
	int definitivo = 0;
	/**
	 * passar must be a valid index into sources. It comes from the list buttons, the wrap-around
	 * logic below, or Random, and all of these stay within 0 to sources.length - 1.
	 */
	public void apresentacaoFrase(final Integer passar) {			

		// On later calls, such as next or previous taps, the existing layout is reused and only
		// its contents and listeners are updated.
		if(definitivo == 0)
			setContentView(R.layout.apresentacao);
		definitivo = 1;
		
		// The same view is returned while the layout stays in place, so each navigation tap starts
		// a new ad load on that one banner.
		AdView adView = findViewById(R.id.adView);
		bannerFrase = adView;
	    
	    // Create an ad request. Check logcat output for the hashed device ID to
	    // get test ads on a physical device.
	    AdRequest adRequest = new AdRequest.Builder()
	        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	        .addTestDevice("ca-app-pub-0000000000000000/0000000000")
	        .build();

	    // Start loading the ad in the background.
	    adView.loadAd(adRequest);
		
		// Tells onKeyDown that Back should now return to the list.
		flag = 1;
		TextView frase = findViewById(R.id.frase);
		frase.setText(sources[passar]);
		
		// Captured once so the listeners below can wrap indexes without reading the array again.
		final Integer quantidadeVetor = sources.length;
		
		// Every call sets all four listeners again, replacing the previous ones, so each button
		// always works from the index now on screen.
		ImageButton inicio = findViewById(R.id.voltar);
		inicio.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				// Reset before the list is rebuilt, so opening another entry later inflates the
				// entry layout again.
				definitivo = 0;
				
				inicioSistema();
			}
		});
		
		ImageButton anterior = findViewById(R.id.anterior);
		anterior.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Wraps backwards: from index 0 it goes to the last entry, quantidadeVetor - 1.
				// Otherwise it goes down by one.
				if(passar == 0){
					apresentacaoFrase(quantidadeVetor-1);
				}
				else{
				apresentacaoFrase(passar-1);
				}
				
			}
		});
		ImageButton proximo = findViewById(R.id.proximo);
		proximo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Wraps forwards: on the last entry, for example index 47 of 48, passarMaisUm
				// becomes 48, equals the length, and the first entry is shown.
				Integer passarMaisUm = passar+1;
				if(passarMaisUm == quantidadeVetor){
				apresentacaoFrase(0);	
				}
				else{
					// If the call throws, for example on an index past the end, the first entry is
					// shown instead.
					try{
						apresentacaoFrase(passarMaisUm);
					} catch(Exception e){
						apresentacaoFrase(0);
					}
				}
			}
		});		
		
		ImageButton random = findViewById(R.id.random);
		random.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// nextInt returns a value from 0 to quantidadeVetor - 1, so any index it gives is
				// valid. The current entry can come up again.
				Random gerador = new Random(); 
				apresentacaoFrase(gerador.nextInt(quantidadeVetor));	
			}
		});
				
	}
	
	/**
	 * Shows a modal alert with the given title and text. The OK button has no listener, so
	 * pressing it only dismisses the dialog.
	 */
	public void mensagemExibir(String titulo, String texto) {
    	AlertDialog.Builder mensagem = new AlertDialog.Builder(this);
    	mensagem.setTitle(titulo);
    	mensagem.setMessage(texto);
    	mensagem.setNeutralButton("OK",null);
    	mensagem.show();	
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Stays true for every Back press handled here, so the system's default Back action, which
	    // would finish the activity, does not run.
	    boolean consumed = true;
	    // Only the first Back event counts. Auto-repeated events from a held key fall through to
	    // the default handling below.
	    if	(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) 	{
	       // From an entry, Back returns to the list instead of leaving. definitivo is reset first
	       // so the entry layout is inflated again on the next visit.
	       if (flag == 1) { 
	    	   definitivo = 0;
	    	   inicioSistema();
	       } else {
	    	  // On the list, Back asks for confirmation. "Não" has no listener, so it only closes
	    	  // the dialog and the activity stays open.
	    	  new AlertDialog.Builder(this)
    		  .setTitle("Sair")
    		  .setMessage("Você deseja realmente sair?")
    		  .setIcon(android.R.drawable.ic_dialog_alert)			  
   	    	  .setPositiveButton("Sim", new DialogInterface.OnClickListener() {
   	    		  public void onClick(DialogInterface dialog, int whichButton) {				
   	    			  // Finishing ends the activity, and onDestroy then releases the banners.
   	    			  finish();
   	    		  }
   	    	  })
   	    	  .setNegativeButton("Não", null)
   	    	  .show();
    		}
	       } else { 
	           // Any other key, or a repeated Back, gets the activity's default behaviour and its
	           // result.
	           consumed = super.onKeyDown(keyCode, event);
	       }
	    return consumed;
	    
	}
	@Override
	protected void onDestroy() {
		// Destroys the banners before the superclass tears the activity down.
		destruirBanners();
		super.onDestroy();
	}
	
	/**
	 * Destroys whichever banners are currently held, then clears both fields. Clearing them means
	 * a second call, such as onDestroy after a rebuild has already released them, does not destroy
	 * the same view twice. Null fields, as on the very first list build, are skipped.
	 */
	void destruirBanners() {
		if (bannerLista != null)
			bannerLista.destroy();
		if (bannerFrase != null)
			bannerFrase.destroy();
		bannerLista = null;
		bannerFrase = null;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	// Inflates the activity_main menu resource into the options menu, and returning true lets it
	// be shown.
	getMenuInflater().inflate(R.menu.activity_main, menu);
   return true;
}
}
