package utilitarios;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

public class ArquivoPropriedades {
	
	
	/**
	 * Constante que indica retorno de uma Matriz 
	 */
	public static final int RETORNAR_MATRIZ = 1; 
	/**
	 * Constante que indica o retorno do objeto propriedades 
	 */
	public static final int RETORNAR_PROPRIEDADES = 2; 
 
	/**
	 * Constante indica o retorno de um Vetor com os dados num objeto da classe Propriedades
	 */
	public static final int RETORNAR_VETOR = 3;
	
	/**
	 * Método para ler e retornar todos os dados  
	 * @param nomeArquivo String nome completo do arquivo 
	 * @return Matriz de String não tratada totalmente. 
	 * @throws Exception Caso tenha algum erro ao tentar ler/retornar dados do arquivo. 
	 */
	public static String[][] lerArqPropriedades(String nomeArquivo) throws Exception {
		
		Properties     applicationProps = new Properties();
 		FileInputStream in               = new FileInputStream(nomeArquivo);
		
		try {
			applicationProps.load(in);
		} finally {
			in.close();
		}
		
		// Properties.load stores only String keys and values, so the casts below hold. Entries
		// come out in hash order, not file order. An empty file gives a zero-row matrix.
		String[][] resposta   = new String[applicationProps.values().size()][2];
		int        i          = 0;
 		Set        pares      = applicationProps.entrySet();
 		Iterator   iPares     = pares.iterator();
 		
 		while (iPares.hasNext()){
			Map.Entry umPar   = (Map.Entry) iPares.next();
			String    chavePar= (String)    umPar.getKey();
			Object    ObjetoPar = umPar.getValue();
			resposta[i][0]  = chavePar;
			resposta[i][1]  = (String)ObjetoPar;
			i++;
		}
		return resposta;		
		
		
		
	}
	
	/**
	 * Método que retorna dados de um arquivo .ini , tratando disponiblizando os dados  
	 * linha por linha com seus respectivos nomes de campos.   
	 * @param nomeArquivo String com nome do arquivo  
	 * @return Vector  com os dados de um Properties, ordenados pelo nome <br>  
	 * variavel.get(i) retorna um Vector com o nome e o valor <br>  
	 * variavel.get(i).get(k) retorna o nome (k=0) ou valor (k=1) <br>
	 * @throws Exception  Caso tenha algum erro como operações de IO.
	 */	
	public static Vector lerArqPropriedades(int retornarVector,String nomeArquivo) throws Exception {
		
		
		String[][] propriedades = lerArqPropriedades(nomeArquivo);
		class Propriedades implements Comparable<Propriedades> {
			private String nome;
			private String valor;
			public Propriedades(String nome, String valor) {
				this.nome  = nome;
				this.valor = valor;
			}
			public String getNome() {
				return nome;
			}
			public String getValor() {
				return valor;
			}
			public int compareTo(Propriedades o) {
				return nome.compareTo(o.nome);
			}
		}
		
		Vector<Propriedades> vetorProp = new Vector<Propriedades>();
		
		for(int i=0; i < propriedades.length; i++){
			 vetorProp.add(new Propriedades(propriedades[i][0],propriedades[i][1]));
		}
		Collections.sort(vetorProp);
		Vector<Vector> dados = new Vector<Vector>();
		for (Propriedades objProp:vetorProp){
			dados.add(new Vector()); 
			dados.lastElement().add(objProp.nome);
			dados.lastElement().add(objProp.valor);
 		} 
		return dados;
	}
	


	
	
	/**
	 * Método que endereça um objeto  
	 * @param  nomeArquivo String com nome do arquivo retorno do objeto Properties carregado c/ dados do arquivo. 
 	 * @return Properties objeto contendo os dados do arquivo
	 * @throws Exception  Caso tenha algum erro como operações de IO.
	 */
	public static Properties lerArqPropriedades(String nomeArquivo,int tipoRetorno) throws Exception {
		Properties     applicationProps = new Properties();
 		// Reads a plain, non-XML properties file; a missing file raises FileNotFoundException.
 		FileInputStream in               = new FileInputStream(nomeArquivo);
		try {
			applicationProps.load(in);
		} finally {
			in.close();
		}
		return applicationProps;
		
	}
	
	/**
	 * Método que retorna valores associados as chaves em um arquivo de propriedades  
	 * @param  nomeArquivo   String com nome do arquivo
	 * @param  nomePropriedades Vetor de String com os nomes (chaves) das propriedades
 	 * @return Vetor de String com os valores as chaves informadas, fica posicionado como a ordem dos seus respectivos nomes   
	 * @throws Exception  Caso alguma das chaves não seja encontrada ou outro erro de IO.
	 */
	public static String[] lerArqPropriedades(String nomeArquivo,String[] nomePropriedades) throws Exception {
		
		Properties     applicationProps = lerArqPropriedades(nomeArquivo,RETORNAR_PROPRIEDADES);
		String[]       valores          = new String[nomePropriedades.length];
		int            i                = 0;
		for (String nome:nomePropriedades){
			if (applicationProps.containsKey(nome)){
				valores[i] = applicationProps.getProperty(nome);
				i = i + 1;
			} else{
				throw new Exception("Não achou a propriedade " + nome);
			}	
		} 	
		return valores;
	}

	
	/**
	 * Método que retorna valores associados as  propriedades em um xml  
	 * @param  nomeArquivo String com nome do arquivo
 	 * @return Properties Objeto carregado com dados do xml  
	 * @throws Exception  Caso alguma operação de IO.
	 */
	public static Properties lerArqPropriedadesXML(String nomeArquivo,int tipoRetorno) throws Exception {
		
		Properties     applicationProps = new Properties();
 		FileInputStream in               = new FileInputStream(nomeArquivo);
  		// loadFromXML expects the java.util.Properties XML document type and closes the stream
  		// itself when it succeeds; the close below also covers a failed read.
		try {
			applicationProps.loadFromXML(in);
		} finally {
			in.close();
		}
		return applicationProps;			
	}
	
/**
	 * Método que retorna o valor associado a chave passada.  
	 * @param  nomeArquivo   String com nome do arquivo
	 * @param  nomePropriedade String com nome da chave da propriedade
 	 * @return String com o valor correspondente a chave   
	 * @throws Exception  Caso a chave não seja encontrada ou outro erro de IO.
	 */
	public static String lerArqPropriedades(String nomeArquivo,String nomePropriedade) throws Exception {
		
		Properties valores = lerArqPropriedades(nomeArquivo,RETORNAR_PROPRIEDADES);
		// getProperty alone would return null for an absent key; here that case throws instead.
		if (valores.containsKey(nomePropriedade)){
			return valores.getProperty(nomePropriedade);
		} else {
			throw new Exception("Não achou a propriedade "+nomePropriedade);
		}	
	}	
	

	
	
	/**
	 * Método que grava (salva) o conteúdo de um Objeto propriedade em um arquivo (XML)
	 * @param nomeArquivo   String com nome e caminho onde se encontra o arquivo
	 * @param comentarios   String com descrição do arquivo ou null
	 * @param objPropriedades Objeto de Propriedade com os dados a serem gravados 
	 * @param codificacao Codificação que será utiliza, UTF-8, ISO-8859-1 e outras.
	 * @throws Exception  Caso tenha algum erro de IO ...
	 */
	public static void gravarPropriedadesXML(String nomeArquivo,String comentarios,
			Properties objPropriedades, String codificacao) throws Exception {
		// FileOutputStream truncates an existing file before anything is written. A null
		// comentarios writes no comment element.
		FileOutputStream out  = new FileOutputStream(nomeArquivo);
 		try {
 			objPropriedades.storeToXML(out,comentarios,codificacao);
 		} finally {
 			out.close();
 		}
		
	}
	
	/**
	 * Método que grava/modifica (salva) propriedades em um arquivo.(se já existir)
	 * @param nomeArquivo   String com nome e caminho onde se encontra o arquivo
	 * @param comentarios   String com descrição do arquivo ou null
	 * @param nomePropriedade String com nome (chave) da propriedade
	 * @param valor String com valor da propriedade
	 * @param codificacao Codificação que será utiliza, UTF-8, ISO-8859-1 e outras.
	 * @throws Exception  Caso tenha algum erro de IO ...
	 */
	public static void gravarPropriedadesXML(String nomeArquivo,String comentarios,String nomePropriedade, 
			String valor, String codificacao) throws Exception {
	
		Properties objPropriedades ;
		
		try {
			if (new File(nomeArquivo).exists()){
				objPropriedades  = lerArqPropriedadesXML(nomeArquivo,ArquivoPropriedades.RETORNAR_PROPRIEDADES);
			} else {
				objPropriedades  = new Properties();
			}
			objPropriedades.setProperty(nomePropriedade, valor);
			gravarPropriedadesXML(nomeArquivo, comentarios, objPropriedades, codificacao.toUpperCase());
 		} catch (Exception e) {throw e;}
 		
	}	
	
	/**
	 * Método que grava (salva) o conteúdo de um Objeto propriedade em um arquivo.
	 * @param nomeArquivo   String com nome e caminho onde se encontra o arquivo
	 * @param comentarios   String com descrição do arquivo ou null
	 * @param objPropriedades Objeto de Propriedade com os dados a serem gravados 
	 * @throws Exception  Caso tenha algum erro de IO ...
	 */
	public static void gravarPropriedades(String nomeArquivo,String comentarios,
			Properties objPropriedades) throws Exception {
		FileOutputStream out  = new FileOutputStream(nomeArquivo);
		
		try {
			objPropriedades.store(out,comentarios);
		} finally {
			out.close();
		}
		
	}
	
	/**
	 * Método que grava/modifica (salva) propriedades em um arquivo.(se já existir)
	 * @param nomeArquivo   String com nome e caminho onde se encontra o arquivo
	 * @param comentarios   String com descrição do arquivo ou null
	 * @param nomePropriedade String com nome (chave) da propriedade
	 * @param valor String com valor da propriedade
	 * @throws Exception  Caso tenha algum erro de IO ...
	 */
	public static void gravarPropriedades(String nomeArquivo,String comentarios,String nomePropriedade, String valor) throws Exception {
		Properties objPropriedades ;
	
		try {
			if (new File(nomeArquivo).exists()){
				objPropriedades  = lerArqPropriedades(nomeArquivo,ArquivoPropriedades.RETORNAR_PROPRIEDADES);
			} else {
				objPropriedades  = new Properties();
			}
			objPropriedades.setProperty(nomePropriedade, valor);
		 gravarPropriedades(nomeArquivo, comentarios, objPropriedades);
 		} catch (Exception e) {throw e;}
 		
	}	
	
/**
	 * Método que grava (salva) propriedades em um arquivo, substituindo o conteúdo anterior.
	 * @param nomeArquivo   String com nome e caminho onde se encontra o arquivo
	 * @param comentarios   String com descrição do arquivo ou null
	 * @param propriedades Matriz de String com duas colunas para cada linha.<br>
	 *  coluna 1 o nome da propriedade e coluna 2 seu respectivo valor. 
  	 * @throws Exception  Caso tenha algum erro de IO ...
	 */
	public static void gravarPropriedades(String nomeArquivo,String comentarios,
							String[][] propriedades) throws Exception {
		try{
			Properties objPropriedades  = new Properties();
			for (int i=0; i < propriedades.length;i++){
				objPropriedades.setProperty(propriedades[i][0], propriedades[i][1]);
			}
			gravarPropriedades(nomeArquivo,comentarios,objPropriedades);
		} catch (Exception e) {throw e;}
	}
	
}
