package datamatrix;

import app.navigation3.EncoderHelper;
import id.DebugLogger;

public final class EncodingMode extends DebugLogger {
    public final int mode;

    public EncodingMode(int mode) {
        super(6);
        this.mode = mode;
    }

    @Override
    public void accept(EncoderContext context) {
        int mode = this.mode;
        switch(mode) {
            case 1: {
                StringBuilder buffer = new StringBuilder();
                while(context.hasMore()) {
                    char curr_char = context.currentChar();
                    ++context.position;
                    this.encodeChar(curr_char, buffer);
                    if(buffer.length() % 3 != 0) {
                        continue;
                    }

                    DebugLogger.writeTriplets(context, buffer);
                    int next_rem = EncoderHelper.lookAhead(context.message, context.position, 3);
                    if(next_rem == 3) {
                        continue;
                    }

                    context.lastEncodingMode = 0;
                    break;
                }

                this.handleEndOfData(context, buffer);
                return;
            }
            default: {
                super.accept(context);
            }
        }
    }

    @Override
    public final int encodeChar(char c, StringBuilder sb) {
        switch(this.mode) {
            case 0: {
                if(c == 32) {
                    sb.append('\u0003');
                    return 1;
                }

                if(c >= 48 && c <= 57) {
                    sb.append(((char)(c - 44))); // '0'
                    return 1;
                }
                else if(c >= 97 && c <= 122) {
                    sb.append(((char)(c - 83))); // 'a'
                    return 1;
                }
                else if(c < 32) {
                    sb.append('\u0000');
                    sb.append(c);
                }
                else if(c >= 33 && c <= 47) {
                    sb.append('\u0001');
                    sb.append(((char)(c - 33))); // '!'
                }
                else if(c >= 58 && c <= 64) {
                    sb.append('\u0001');
                    sb.append(((char)(c - 43))); // ':'
                }
                else if(c >= 91 && c <= 95) {
                    sb.append('\u0001');
                    sb.append(((char)(c - 69))); // '['
                }
                else if(c == 96) {
                    sb.append('\u0002');
                    sb.append(((char)(c - 96))); // '`'
                }
                else if(c >= 65 && c <= 90) {
                    sb.append('\u0002');
                    sb.append(((char)(c - 64))); // 'A'
                }
                else if(c >= 123 && c <= 127) {
                    sb.append('\u0002');
                    sb.append(((char)(c - 96)));
                }
                else {
                    sb.append("\u0001\u001E");
                    return this.encodeChar((char)(c - 128), sb) + 2;
                }

                return 2;
            }
            default: {
                if(c == 13) {
                    sb.append('\u0000');
                }
                else if(c == 32) {
                    sb.append('\u0003');
                }
                else if(c == 42) {
                    sb.append('\u0001');
                }
                else if(c == 62) {
                    sb.append('\u0002');
                }
                else if(c >= 48 && c <= 57) {
                    sb.append(((char)(c - 44))); // '0'
                }
                else if(c >= 65 && c <= 90) {
                    sb.append(((char)(c - 51))); // 'A'
                }
                else {
                    EncoderHelper.illegalCharacter(c);
                    throw null;
                }

                return 1;
            }
        }
    }

    @Override
    public final int getEncodedCount() {
        switch(this.mode) {
            case 0: {
                return 2;
            }
            default: {
                return 3;
            }
        }
    }

    @Override
    public void handleEndOfData(EncoderContext context, StringBuilder buffer) {
        int mode = this.mode;
        switch(mode) {
            case 1: {
                StringBuilder sb = context.codewords;
                context.updateSymbolInfo(sb.length());
                int rem_cnt = context.symbolInfo.getDataCapacity() - sb.length();
                int length = buffer.length();
                context.position -= length;
                String msg = context.message;
                if(msg.length() - context.trailingCount - context.position > 1 || rem_cnt > 1 || msg.length() - context.trailingCount - context.position != rem_cnt) {
                    context.writeChar('\u00FE');  // switch to ASCII mode
                }

                if(context.lastEncodingMode < 0) {
                    context.lastEncodingMode = 0;
                }

                break;
            }
            default: {
                super.handleEndOfData(context, buffer);
                break;
            }
        }
    }
}
