package com.telveto.android.slideout;

public final class R {
    public static final class array {
        public static final int nombres_de_katas=0x7f050000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int facebook=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int info=0x7f020002;
        public static final int mas=0x7f020003;
        public static final int menunavigation=0x7f020004;
        public static final int sbki=0x7f020005;
        public static final int sbkilogo=0x7f020006;
        public static final int share=0x7f020007;
        public static final int web=0x7f020008;
    }
    public static final class id {
        public static final int PrimaryLayout=0x7f07000a;
        public static final int contenido_image_view_datos=0x7f070005;
        public static final int contenido_image_view_simbologia=0x7f070007;
        public static final int contenido_linear_cabecera=0x7f070004;
        public static final int contenido_mostrar_datos=0x7f070008;
        public static final int contenido_relative_Layout=0x7f070000;
        public static final int contenido_text_view_kata=0x7f070006;
        public static final int contenido_web=0x7f070009;
        public static final int main_image_view_facebook=0x7f070011;
        public static final int main_image_view_icono_barra_navegacion=0x7f07000c;
        public static final int main_image_view_web=0x7f070010;
        public static final int main_linear_cabecera=0x7f07000b;
        public static final int main_mostrar_figura=0x7f07000e;
        public static final int main_mostrar_figura_seleccionada=0x7f07000f;
        public static final int main_zona_central=0x7f070003;
        public static final int menu_opcion_1=0x7f070014;
        public static final int menu_opcion_2=0x7f070015;
        public static final int menu_opcion_3=0x7f070016;
        public static final int publicidad=0x7f070001;
        public static final int slidedout_cover=0x7f070013;
        public static final int slideout_placeholder=0x7f070012;
        public static final int textView1=0x7f07000d;
        public static final int ver_publicidad=0x7f070002;
    }
    public static final class layout {
        public static final int contenido=0x7f030000;
        public static final int main=0x7f030001;
        public static final int slideout=0x7f030002;
    }
    public static final class menu {
        public static final int menu=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int context_menu_descripcion=0x7f040007;
        public static final int context_menu_dibujos=0x7f040008;
        public static final int context_menu_embusen=0x7f04000b;
        public static final int context_menu_kanji=0x7f04000a;
        public static final int context_menu_simbologia=0x7f04000c;
        public static final int context_menu_tecnicas=0x7f04000d;
        public static final int context_menu_vistas=0x7f040009;
        public static final int hello=0x7f040000;
        public static final int telsavan=0x7f040006;
        public static final int menu_opcion_1=0x7f040002;
        public static final int menu_opcion_2=0x7f040003;
        public static final int menu_opcion_3=0x7f040004;
        public static final int menu_opcion_3_titulo=0x7f040005;
    }
}
